/*
 * A figure for the bounce-ball level that loops its frames at 300 ms each, never collides and
 * ignores touches. The static roundReset flag asks it to return to its start point, and its next
 * update consumes that request.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Frame;

import javax.microedition.lcdui.Graphics;

/**
 * Stands near the top of the bounce-ball level and goes back to its start when a round resets.
 */
public final class Opponent extends GameObject {
	/**
	 * This is static and reloaded by each constructor, so every instance paints the newest
	 * Opponent's frames.
	 */
	static Bitmap[] frames;
	static boolean roundReset;
	private final Point start;

	public Opponent() {
		frames = Frame.loadSequence("images/play/opponent");
		this.start = new Point((int) (Screen.width * 0.5f), (int) (Screen.height * 0.12f));
		this.position = new Point(this.start.x, this.start.y);
		this.animation = new Animation(this);
		this.animation.setFrames(frames, 300);
	}

	@Override
	public void update() {
		this.animation.update();
		// The flag is cleared at once, so only the first Opponent to update after it is set moves
		// back.
		if (roundReset) {
			roundReset = false;
			this.position.x = this.start.x;
			this.position.y = this.start.y;
		}
	}

	@Override
	public void paint(Graphics g) {
		Bitmap.draw(g, frames[this.animation.currentFrame], this.position.x - this.animation.frameWidth() / 2, this.position.y - this.animation.frameHeight() / 2);
	}

	@Override
	public boolean collides(GameObject other) {
		return false;
	}

	@Override
	public void onEnter() {
	}

	@Override
	public void pointerPressed(int x, int y) {
	}

	@Override
	public void pointerReleased(int x, int y) {
	}

	@Override
	public void pointerDragged(int x, int y) {
	}

	@Override
	public void paintHint(Graphics g) {
	}

	@Override
	public void paintOverlay(Graphics g) {
	}
}

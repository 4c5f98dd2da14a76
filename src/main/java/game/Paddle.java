/*
 * The bat for the bounce-ball level: a single image at half the width and 95% of the height. Its x
 * follows the pointer during a drag while its y stays fixed, and it neither updates nor collides.
 */
package game;

import game.com.renderedideas.platform.Bitmap;

import javax.microedition.lcdui.Graphics;

/**
 * The bat near the bottom of the bounce-ball level; it follows a drag sideways.
 */
public final class Paddle extends GameObject {
	/**
	 * Holds the most recently built Paddle.
	 */
	static Paddle instance;

	public Paddle() {
		instance = this;
		this.position = new Point((int) (Screen.width * 0.5f), (int) (Screen.height * 0.95f));
		this.animation = new Animation(this);
		this.animation.setFrames(new Bitmap[] {new Bitmap("images/play/paddle.png") }, 500);
	}

	@Override
	public void update() {
	}

	@Override
	public void paint(Graphics g) {
		// Always draws frame 0 of set 0, the only frame it has.
		Bitmap.draw(g, this.animation.frames[0][0], this.position.x - this.animation.frameWidth() / 2, this.position.y - this.animation.frameHeight() / 2);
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
		// Centres the bat on the touch x with no clamp, so a drag at x = 0 leaves half the bat
		// past the left edge.
		this.position.x = x;
	}

	@Override
	public void paintHint(Graphics g) {
	}

	@Override
	public void paintOverlay(Graphics g) {
	}
}

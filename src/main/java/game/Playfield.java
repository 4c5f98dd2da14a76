package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Frame;

import javax.microedition.lcdui.Graphics;

/**
 * The player of the ring jump, made once. Set 0 is standing, set 1 the jump, set 20 the crash
 * that RingJumpLevel plays; set i loads images/player/set&lt;i&gt;_1.png, _2.png, ...
 */
public final class Playfield extends GameObject {
	static Playfield instance;

	public Playfield() {
		instance = this;
		this.position = new Point((int) (Screen.width * 0.3f), (int) (Screen.height * 0.65f));
		this.animation = new Animation(this);
		for (int set = 0; set <= 20; set++) {
			this.animation.setFrames(Frame.loadSequence("images/player/set" + set + "_"), 100);
		}
	}

	@Override
	public void update() {
		this.animation.update();
		// A jump that ends with no crash is a hit; a crash or a jump ends back on standing.
		if (this.animation.done) {
			if (this.animation.currentSet == 1) {
				GameState.ringJumpScore.onHit();
			}
			cancelAction();
		}
	}

	public void cancelAction() {
		this.animation.play(0, true, 1);
	}

	@Override
	public void paint(Graphics g) {
		Bitmap.draw(g, this.animation.frames[this.animation.currentSet][this.animation.currentFrame], this.position.x - this.animation.frameWidth() / 2, this.position.y - this.animation.frameHeight() / 2);
	}

	@Override
	public boolean collides(GameObject other) {
		return false;
	}

	@Override
	public void onEnter() {
		cancelAction();
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (this.animation.currentSet == 0) {
			this.animation.play(1, false, 1);
		}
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

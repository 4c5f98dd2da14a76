/*
 * Drives a spider that scrolls left with the level while bobbing up and down on a thread drawn
 * from the top of the screen. update() scrolls, handles a respawn request from GameState, then
 * moves the spider vertically and turns it at the limits.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class SpiderEnemy extends GameObject {

	@SuppressWarnings("unused")
	private boolean wasTouched;
	private int lineOffsetY;

	public SpiderEnemy() {

		this.type = 602;
		this.position = new Point();
		this.velocity = new Point();
		this.velocity.y = 2;
		this.position.x = (int) (Screen.width * 0.1);
		this.animation = new Animation(this);
		animation.setFrames(Assets.spiderFrames, 500);
		// Extra thread length, 6% of the height, so the line ends below the sprite's center.
		this.lineOffsetY = (int) (Screen.height * 0.06);
		
		if(GameOptions.spiderHintEnabled || DebugFlags.enabled)
			GameWorld.tapHint.show(new Point(this.position.x+100,this.position.y+100));
		

		motion = new MotionController(this,originX,originY);
	}
	
	
	public void update() {

		this.position.x -= GameState.scrollSpeed;
		if (GameState.respawnSpider) {
			GameState.respawnSpider = false;
			this.velocity.y = 2;
			this.position.x = GameState.spiderRespawnX;
			this.position.y = 0;
			System.out.println(" Resetting spider ");
		}

		this.position.y += this.velocity.y;

		// The lower limit is read from GameWorld.spider's position: past half the height plus 70
		// (230 on a 320-pixel screen), or above the top, the vertical speed flips.
		if (GameWorld.spider.position.y > (Screen.height / 2) + 70 ||(this.position.y < 0)) {
			this.velocity.y = -this.velocity.y;
		}
		
		this.motion.update(this, 0, 0);
	}

	public boolean collides(GameObject other) {

		// Reports a collision only with objects of type 301.
		if (other.type == 301)
			return true;

		return false;
	}

	public void onEnter() {

	}

	public void paint(Graphics g) {

		Bitmap.draw(g, animation.frames[animation.currentSet][animation.currentFrame],
				position.x - (animation.frameWidth() / 2), position.y
				- (animation.frameHeight()  / 2));
		Bitmap.fillRect(g,position.x, 0, 1, position.y + this.lineOffsetY, 255, 255, 255);
	}

	public void paintOverlay(Graphics g) {
	}

	public void paintHint(Graphics g) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {

		wasTouched = false;
	}

	public void pointerDragged(int x, int y) {
	}
}

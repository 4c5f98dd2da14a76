/*
 * Moves a mouse image back and forth across a narrow band at the screen center, turning at each
 * end. The band, speed and direction are static, and BounceBall reads the direction to choose
 * which way a hit sends the ball. The mouse is drawn in the hint layer.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class SwingingMouse extends GameObject {

	private final Bitmap[] frames;
	private static int minX;
	private static int maxX;
	static int direction;
	static float speed;
	private static boolean resetPending;
	private static float centerX;

	
	public SwingingMouse() {
		// Truncated to int before being stored as a float, so the step is whole pixels: 3 on a
		// 240-pixel screen.
		SwingingMouse.speed = (int) (Screen.width * 0.015f);
		Assets.mouseImage = new Bitmap("images/play/mouse.png");
		this.position = new Point();
		this.position.x = (int) (Screen.width*0.5f);
		this.position.y = (int) (Screen.height*0.64f);
		
		this.frames = new Bitmap[1];
		frames[0] = Assets.mouseImage;
		animation = new Animation(this);
		animation.setFrames(frames, 500);
		SwingingMouse.centerX =  Screen.width*0.5f;
		
		velocity = new Point();
		velocity.x = (int) (Screen.width * 0.015f);
		// Lifts the mouse to about 51% of the height (64% minus 13%).
		this.position.y -= Screen.height*0.13f;
		velocity.x =(int) (Screen.width * 0.008f);
		motion = new MotionController(this,originX,originY);
		initBounds();
	}

	public void update() {
		
		final int initialX = this.position.x;
		
		// Bounds are checked before moving, so the mouse can pass an end by up to one step. With
		// bounds 100 to 140 and step 3 it reaches 141, then snaps to 140 and turns.
		if(this.position.x <= SwingingMouse.minX) {
			
			this.position.x = SwingingMouse.minX;
			SwingingMouse.direction = 1;
			
		}else if(this.position.x >= SwingingMouse.maxX){
			
			this.position.x = SwingingMouse.maxX;
			SwingingMouse.direction = -1;
		}
		
		// Direction starts at 0, which takes the else branch, so the first moves are to the right.
		if(SwingingMouse.direction == -1){
			
			this.position.x -=  speed;
		}else{
			this.position.x +=  speed;
		}
		
		
		System.out.println("position...."+(initialX - this.position.x));
		
		if(SwingingMouse.resetPending){
			
			// Recenters the mouse in the band. This local centerX is a half-width, not the static
			// field.
			int  centerX =(SwingingMouse.maxX - SwingingMouse.minX)/2;
			this.position.x = SwingingMouse.minX + centerX;
			SwingingMouse.resetPending  = false;
		}
		motion.update(this, originX, originY);
		
	}

	public boolean collides(GameObject other) {
		return false;
	}

	public void onEnter() {

	}

	public void paint(Graphics g) {
	}

	public void paintOverlay(Graphics g) {
	}

	public void paintHint(Graphics g) {
		Bitmap.draw(g, animation.frames[animation.currentSet][animation.currentFrame],
				position.x - (animation.frameWidth() / 2), position.y - (animation.frameHeight() / 2));
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {
	}
	
	// The swing range is one mouse image width wide, centered on the screen.
	private static void initBounds(){
		
		SwingingMouse.minX = (int) (SwingingMouse.centerX - Assets.mouseImage.getWidth()/2);
		SwingingMouse.maxX = (int) (SwingingMouse.centerX +(Assets.mouseImage.getWidth()/2));
	}
}

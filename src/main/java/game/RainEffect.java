/*
 * Draws rain from four drops that move diagonally down and left, each leaving a trail of small
 * white rectangles. update() moves the drops, recycles any that pass 60% of the height, and
 * records each drop's position in a 24-slot trail buffer. paint() draws the filled part of that
 * buffer. Creating the effect hides the drag hint and sets the static started flag.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class RainEffect extends GameObject {

	private Point[] dropPositions;
	private Point[][] particlePositions;
	private int visibleCount;
	private float[] dropStartX;
	private int trailOffsetX;
	static boolean started;

	public RainEffect() {

		GameWorld.dragHint.visible = false;
				
		RainEffect.started = true;
		this.dropPositions = new Point[4];
		this.dropPositions[0] = new Point((int) (Screen.width * 0.25f), (int) (Screen.height * 0.05f));
		this.dropPositions[1] = new Point((int) (Screen.width * 0.30f), (int) (Screen.height * 0.05f));
		this.dropPositions[2] = new Point((int) (Screen.width * 0.35f), (int) (Screen.height * 0.05f));
		this.dropPositions[3] = new Point((int) (Screen.width * 0.40f), (int) (Screen.height * 0.05f));
		// Per-update step: x is 8% and y is 5% of the screen height, so on a 320-pixel screen a
		// drop moves 25 left and 16 down.
		this.velocity = new Point((int) (Screen.height * 0.08f), (int) (Screen.height * 0.05f));
		this.particlePositions = new Point[4][24];
		Loader.load(Constants.RAIN);

		this.trailOffsetX = (int)(Screen.width*0.5f);
		
		this.dropStartX = new float [4];
		
		this.dropStartX[0]	= Screen.width * 0.25f;
		this.dropStartX[1]	= Screen.width * 0.30f;
		this.dropStartX[2] = Screen.width * 0.35f;
		this.dropStartX[3] = Screen.width * 0.40f;
		
	}

	public void update() {

		for (int i = 0; i < 4; ++i) {
			this.dropPositions[i].y += velocity.y;
			dropPositions[i].x -=velocity.x;
			
			// A drop restarts at 15% of the height and its original x. On a 320-pixel screen,
			// passing y 192 sends it back to y 48.
			if (this.dropPositions[i].y > (Screen.height * 0.6f)) {
				System.out.println(".......... "+i);
				
				this.dropPositions[i].y = (int) (Screen.height * 0.15f);
				dropPositions[i].x = (int)dropStartX[i];
			}
			
			// Every slot that paint reads lies below visibleCount and has already been written
			// here.
			this.particlePositions[i][visibleCount] = new Point(this.dropPositions[i].x, 
																this.dropPositions[i].y);
		}


		// The trail lengthens by one point per update and empties after slot 23.
		if (visibleCount < 23) {
			visibleCount++;
		} else {
			visibleCount = 0;
		}
	}

	public void paint(Graphics g) {
		for (int i = 0; i < 4; ++i) {
			for (int j = 0; j < visibleCount; ++j) {
				// Points are shifted right by trailOffsetX - 10. At a width of 240 this adds 110.
				Bitmap.fillRect(g, trailOffsetX+particlePositions[i][j].x -10, particlePositions[i][j].y, 2, 4, 255, 255, 255);
			}
		}

	}

	public boolean collides(GameObject other) {
		return false;
	}

	public void onEnter() {

	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}
	
	public void paintOverlay(Graphics g) {
	}

	public void paintHint(Graphics g) {
	}


	public void pointerDragged(int x, int y) {
	}

}

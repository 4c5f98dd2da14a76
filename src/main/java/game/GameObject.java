package game;

import javax.microedition.lcdui.Graphics;

/**
 * Everything GameWorld runs: it updates, collides, draws in three layers and takes touches.
 */
public abstract class GameObject {
	Point position;
	Point velocity;
	Animation animation;
	MotionController motion;
	int originX;
	int originY;
	boolean active;
	int type;
	int depth;

	public abstract void update();

	public abstract void paint(Graphics g);

	public abstract boolean collides(GameObject other);

	/** Called once when the object's level loads. */
	public abstract void onEnter();

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void pointerDragged(int x, int y);

	/** Drawn below every paint. */
	public abstract void paintHint(Graphics g);

	/** Drawn above every paint. */
	public abstract void paintOverlay(Graphics g);
}

package app.game;

import game.Point;

import javax.microedition.lcdui.Graphics;

/**
 * Everything Root's level runs: it updates, takes drops and touches and draws in three layers.
 */
public abstract class GameObject
{
	Point position;
	boolean placed;
	Animation animation;
	Point size;
	Animator animator;

	public abstract void update();

	public abstract void draw(Graphics graphics);

	public abstract boolean acceptsDrop(GameObject object);

	public abstract void reset();

	public abstract void onPointerPressed(int x, int y);

	public abstract void onPointerReleased(int x, int y);

	public abstract void onPointerDragged(int x, int y);

	/** Drawn below every draw. */
	public abstract void drawScene(Graphics graphics);

	/** Drawn above every draw. */
	public abstract void drawForeground(Graphics graphics);
}

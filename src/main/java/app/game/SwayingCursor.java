/*
 * Moves a one-frame mouse sprite back and forth horizontally between minX and maxX. Those bounds
 * are centred on centerX and span the width of Assets.sliderTrack. Each update moves the sprite by
 * speed, 1.5% of the screen width. The bounds, speed and direction are static and shared.
 * setCenter moves the range and asks the next update to put the sprite at its middle.
 */
package app.game;

import game.Point;
import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class SwayingCursor extends GameObject
{
	public SwayingCursor()
	{
		super();
		// With a width of 240, 3.6 truncates to 3 pixels per update.
		speed = (int) ( Constants.width * 0.015f);
		Assets.mouseImage = new Bitmap("images/play/mouse.png");

		position = new Point();
		position.x = (int) (Constants.width * 0.5f);
		position.y = (int) (Constants.height * 0.64f);
		frames = new Bitmap[] { Assets.mouseImage };
		animation = new Animation(this);
		animation.play(frames, 500);
		centerX = (Constants.width * 0.5f);
		size = new Point();
		size.x = (int) (Constants.width * 0.015f);
		// The final y is 64% − 13% = 51% of the height. The second size.x write replaces the
		// first.
		position.y = (int) (position.y - Constants.height * 0.13f);
		size.x = (int) (Constants.width * 0.008f);
		animator = new Animator(this, 0, 0);
		// Assets.sliderTrack must be loaded before construction, because computeBounds reads its
		// width.
		computeBounds();
	}

	public final void update()
	{
		int currentX = position.x;
		// Bounce between the bounds
		if (position.x <= minX)
		{
			position.x = minX;
			direction = 1;
		}
		else if (position.x >= maxX)
		{
			position.x = maxX;
			direction = -1;
		}
		if (direction == -1)
		{
			position.x -= speed;
		}
		else
		{
			position.x += speed;
		}
		System.out.println("position...." + (currentX - position.x));
		if (repositionPending)
		{
			// Recentring runs after the step, so it overrides that step. For example, bounds 100
			// and 160 give 130.
			position.x = minX + ((maxX - minX) / 2);
			repositionPending = false;
		}
		animator.update(this, 0, 0);

	}

	public final void draw(Graphics graphics)
	{}

	public final boolean acceptsDrop(GameObject object)
	{
		return false;
	}

	public final void reset()
	{}

	public final void onPointerPressed(int x, int y)
	{}

	public final void onPointerReleased(int x, int y)
	{}

	public final void onPointerDragged(int x, int y)
	{}

	public final void drawScene(Graphics graphics)
	{
		Bitmap.draw(graphics, animation.frames[animation.currentAnim][animation.frameIndex], position.x - animation.frameWidth() / 2, position.y - animation.frameHeight() / 2);
	}

	public final void drawForeground(Graphics graphics)
	{}

	private final Bitmap[] frames;
	static int direction;
	private static int maxX, minX;
	static float speed;
	private static float centerX;
	private static boolean repositionPending;

	/**
	 * value is a fraction of the width; for example, 0.5 on a width of 240 gives a centre of 120.
	 */
	static void setCenter(float value)
	{
		Bitmap.active = false;
		centerX = Constants.width * value;
		computeBounds();
		repositionPending = true;
	}

	private static void computeBounds()
	{
		// The bounds lie half the track width on each side of centerX, truncated to int.
		minX = (int) (centerX - Assets.sliderTrack.getWidth() / 2);
		maxX = (int) (centerX + Assets.sliderTrack.getWidth() / 2);
	}
}

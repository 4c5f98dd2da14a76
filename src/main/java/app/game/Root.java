package app.game;

import game.Point;
import game.com.renderedideas.platform.Bitmap;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The running level of package app.game, the dress-up: eight clothes beside a doll whose hand, bowl
 * and plate areas take a drop. It runs its objects like game.GameWorld runs its scene.
 */
public final class Root
{
	public static Root level;
	final LevelState state = new LevelState();
	final Point pointer = new Point();
	final Vector objects = new Vector();
	private final Point[] areas;

	/** Builds the dress-up; dresses 1-4 sit on the upper rows, shorts 5-8 lower down. */
	public Root()
	{
		level = this;
		Director.tutorial.paused = false;
		Director.hintArrow.dismissed = true;
		Director.hud.layoutPositions();
		areas = new Point[] { new Point((int) (Constants.width * 0.86f), (int) (Constants.height * 0.25f)),
				new Point((int) (Constants.width * 0.86f), (int) (Constants.height * 0.47f)),
				new Point((int) (Constants.width * 0.86f), (int) (Constants.height * 0.7f)) };
		Point[] homes = { Director.hud.upperRowLeft, Director.hud.upperRowCenter, Director.hud.middleRowLeft, Director.hud.middleRowCenter,
				Director.hud.gridBottomLeft, Director.hud.gridBottomRight, Director.hud.lowerRowLeft, Director.hud.lowerRowCenter };
		for (int type = 1; type <= 8; type++)
			objects.addElement(new DraggableItem(type, homes[type - 1].x, homes[type - 1].y, type >= 5));
	}

	private GameObject[] snapshot()
	{
		GameObject[] copy = new GameObject[objects.size()];
		objects.copyInto(copy);
		return copy;
	}

	public final void update()
	{
		GameObject[] copy = snapshot();
		for (int i = 0; i < copy.length; i++)
			copy[i].update();
		Director.tutorial.update();
		Director.hintArrow.update();
	}

	public final void paint(Graphics graphics)
	{
		Bitmap.fillRect(graphics, 0, 0, Constants.width, Constants.height, 60, 80, 110);
		// No doll picture is named, so each drop area shows as an outline.
		graphics.setColor(255, 255, 255);
		for (int i = 0; i < areas.length; i++)
			graphics.drawRect(areas[i].x - areaWidth(), areas[i].y - areaHeight(), 2 * areaWidth(), 2 * areaHeight());
		GameObject[] copy = snapshot();
		for (int i = 0; i < copy.length; i++)
			copy[i].drawScene(graphics);
		for (int i = 0; i < copy.length; i++)
			copy[i].draw(graphics);
		for (int i = 0; i < copy.length; i++)
			copy[i].drawForeground(graphics);
		Director.tutorial.paint(graphics);
		Director.hintArrow.paint(graphics);
	}

	public final void pointerPressed(int x, int y)
	{
		pointer.x = x;
		pointer.y = y;
		GameObject[] copy = snapshot();
		for (int i = 0; i < copy.length; i++)
			copy[i].onPointerPressed(x, y);
	}

	public final void pointerReleased(int x, int y)
	{
		pointer.x = x;
		pointer.y = y;
		GameObject[] copy = snapshot();
		for (int i = 0; i < copy.length; i++)
			copy[i].onPointerReleased(x, y);
	}

	public final void pointerDragged(int x, int y)
	{
		pointer.x = x;
		pointer.y = y;
		GameObject[] copy = snapshot();
		for (int i = 0; i < copy.length; i++)
			copy[i].onPointerDragged(x, y);
	}

	private static int areaWidth()
	{
		return (int) (Constants.width * 0.12f);
	}

	private static int areaHeight()
	{
		return (int) (Constants.height * 0.1f);
	}

	/** The area index whose box holds (x, y), or -1. */
	private int areaAt(int x, int y)
	{
		for (int i = 0; i < areas.length; i++)
			if (Math.abs(x - areas[i].x) <= areaWidth() && Math.abs(y - areas[i].y) <= areaHeight())
				return i;
		return -1;
	}

	final boolean isOverHand(int x, int y)
	{
		return areaAt(x, y) == 0;
	}

	final boolean isOverBowl(int x, int y)
	{
		return areaAt(x, y) == 1;
	}

	final boolean isOverPlate(int x, int y)
	{
		return areaAt(x, y) == 2;
	}

	/** The anchor of the area under the pointer. */
	final Point getDragPoint()
	{
		return areas[areaAt(pointer.x, pointer.y)];
	}

	/** The phase that IngredientHint waits for. */
	final void finishLevel()
	{
		state.phase = 4;
	}
}

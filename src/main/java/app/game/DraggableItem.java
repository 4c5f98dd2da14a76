/*
 * Models one draggable clothing item whose type picks its image: types 1 to 4 load dress images
 * and 5 to 8 load shorts images. An item starts at its home point. A press on it sets hovered and
 * held, drags move it with the pointer, and a release over the level's hand, bowl or plate places
 * it at the level's drag point. Two static zone flags are shared by every item: an upper zone for
 * types 1 to 4 and a lower zone for types 5 and up. While a zone is taken, a press on another
 * unplaced item of that zone only shows a hint arrow. A press on a placed item sends it home and
 * frees its zone.
 */
package app.game;

import game.Point;
import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Storage;
import javax.microedition.lcdui.Graphics;

public final class DraggableItem extends GameObject
{
	/**
	 * Any type outside 1 to 8 leaves Assets.currentItem unchanged, so the item takes whatever
	 * bitmap was loaded last.
	 */
	public DraggableItem(int type, int x, int y, boolean bottom)
	{
		super();
		itemType = type;
		anchorBottom = bottom;
		switch (itemType)
		{
			case 1: // Dresses
				Assets.currentItem = new Bitmap("images/bedroom/dress1.png");
				break;
			case 2:
				Assets.currentItem = new Bitmap("images/bedroom/dress2.png");
				break;
			case 3:
				Assets.currentItem = new Bitmap("images/bedroom/dress3.png");
				break;
			case 4:
				Assets.currentItem = new Bitmap("images/bedroom/dress4.png");
				break;
			case 5: // Shorts
				Assets.currentItem = new Bitmap("images/bedroom/shorts1.png");
				break;
			case 6:
				Assets.currentItem = new Bitmap("images/bedroom/shorts2.png");
				break;
			case 7:
				Assets.currentItem = new Bitmap("images/bedroom/shorts3.png");
				break;
			case 8:
				Assets.currentItem = new Bitmap("images/bedroom/shorts4.png");
				break;
		}
		itemImage = Assets.currentItem;
		position = new Point();
		position.x = x;
		position.y = y;
		// Home is kept for returnHome and for the icon that drawScene draws.
		homeX = position.x;
		homeY = position.y;
		dropPoint = new Point();

		// These three flags are static, so building any item clears the zone and tutorial state
		// for all items.
		topZoneActive = false;
		bottomZoneActive = false;
		tutorialShown = false;
	}

	/**
	 * Only the type 2 item starts the drag tutorial, from 35%/10% to 86%/70% of the screen. The
	 * static tutorialShown flag limits it to once until another item is constructed.
	 */
	public final void update()
	{
		// INSTRUCTIONS
		if (itemType == 2)
		{
			Point startPosition = new Point((int) (Constants.width * 0.35f), (int) (Constants.height * 0.1f));
			Point endPosition = new Point((int) (Constants.width * 0.86f), (int) (Constants.height * 0.7f));
			if (!tutorialShown && (Settings.clothesTutsOn||DevMode.enabled ))
			{
				Director.tutorial.show(startPosition, endPosition, 2, false);
				tutorialShown = true;
			}
		}
	}

	public final void draw(Graphics graphics)
	{
		// Held or placed items are drawn here. drawScene draws the item only while it is not held.
		if (placed || held)
		{
			// Outside sub-step 1 the image is raised by liftOffset pixels, 3 by default.
			if (Root.level.state.subStep == 1)
				Bitmap.draw(graphics, itemImage, position.x, position.y);
			else
				Bitmap.draw(graphics, itemImage, position.x, position.y - (liftOffset));
		}
	}

	public final boolean acceptsDrop(GameObject object)
	{
		return false;
	}

	public final void reset()
	{}

	public final void onPointerPressed(int x, int y)
	{
		// Both branches block pickup of an unplaced item whose zone is already taken. Instead they
		// point a hint arrow below the pointer, by 10% of the height for the upper zone, or by 15%
		// of the height and 8% of the width to the left for the lower one.
		if (topZoneActive && itemType <= 4)
		{
			if (isInside(x, y))
			{
				if (!placed)
				{
					sendToTarget(new Point(Root.level.pointer.x, (int) (Root.level.pointer.y + Constants.height * 0.1f)));
					return;
				}
			}
		}
		else if (bottomZoneActive && itemType >= 5)
		{
			if (isInside(x, y))
			{
				if (!placed)
				{
					sendToTarget(new Point((int) (Root.level.pointer.x - Constants.width * 0.08f), (int) (Root.level.pointer.y + Constants.height * 0.15f)));
					return;
				}
			}
		}
		// A press on a placed item sends it home and frees its zone. The first such press also
		// turns off the clothes tutorial and saves that choice.
		if (isInside(x,y))
		{
			if (placed)
			{
				if (Settings.clothesTutsOn) 
				{
					Settings.clothesTutsOn = false;
					Storage.save("CLOTHES_TUTS", "false");
				}
				returnHome();
				switch (itemType)
				{
					// Type 4 claimed both zones on release, so it frees both. After that the
					// checks below no longer match for it.
					case 4:
						bottomZoneActive = false;
						topZoneActive = false;
				}

				if (topZoneActive && itemType <= 4)
					topZoneActive = false;
				else if (bottomZoneActive && itemType >= 5)
					bottomZoneActive = false;
			}
		}
		// Placement is checked after returnHome, so the hit test here runs against the home
		// position.
		if (isInside(x, y) && !placed)
		{
			hovered = true;
			held = true;
		}
		else
			hovered = false;
	}

	/**
	 * The tutorial is paused even when the arrow is not shown.
	 */
	private static void sendToTarget(Point targetPosition)
	{
		Director.tutorial.paused = true;
		if (Settings.clothesTutsOn|| DevMode.enabled )
			Director.hintArrow.show(targetPosition);
	}

	/**
	 * Comparisons are strict, so a point exactly on the image edge counts as outside.
	 */
	private boolean isInside(int x, int y)
	{
		if (x > position.x && x < position.x + itemImage.getWidth() && y > position.y && y < position.y + itemImage.getHeight())
		{
			return true;
		}
		else
			return false;
	}

	/**
	 * Only a hovered item can be placed, and hovered is not cleared on release. The item is
	 * centred horizontally on the drop point. Its top sits 6% of its height above the point when
	 * anchorBottom is set, and 70% below it otherwise. For example, a height of 100 and a drop y
	 * of 200 give 194 or 270.
	 */
	public final void onPointerReleased(int x, int y)
	{
		if ((Root.level.isOverHand(x, y) || Root.level.isOverBowl(x, y) || Root.level.isOverPlate(x, y)) && hovered)
		{
			dropPoint = Root.level.getDragPoint();
			position.x = dropPoint.x - itemImage.getWidth() / 2;
			if (anchorBottom)
				position.y = (int) (dropPoint.y - itemImage.getHeight() * 0.06f);
			else
				position.y = (int) (dropPoint.y + itemImage.getHeight() * 0.7f);
			// Type 4 takes both zones, types 1 to 3 take the upper zone, and any other type takes
			// the lower one.
			if (itemType == 4)
			{
				bottomZoneActive = true;
				topZoneActive = true;
			}
			else if (itemType < 4)
				topZoneActive = true;
			else
				bottomZoneActive = true;
			placed = true;
			Director.tutorial.blocked = false;
		}
		else if (!placed)
			returnHome();
	}

	/**
	 * While hovered, the image is centred on the pointer.
	 */
	public final void onPointerDragged(int x, int y)
	{
		if (hovered)
		{
			position.x = x - itemImage.getWidth() / 2;
			position.y = y - itemImage.getHeight() / 2;
		}
	}

	public final void drawScene(Graphics graphics)
	{
		// The icon sits 10% of the item width right of home and 20% of its height above it,
		// whether or not the item is there.
		Bitmap.draw(graphics, Assets.tutorialIcon, (int) (homeX + itemImage.getWidth() * 0.1f), (int) (homeY - itemImage.getHeight() * 0.2f));
		if (!held)
			Bitmap.draw(graphics, itemImage, position.x, position.y);
	}

	public final void drawForeground(Graphics graphics)
	{}

	private void returnHome()
	{
		position.x = homeX;
		position.y = homeY;
		placed = false;
		held = false;
	}

	private boolean hovered;
	private Point dropPoint;
	private Bitmap itemImage;
	private final int homeX, homeY;
	private int liftOffset = 3;
	/**
	 * These are static, so they are shared across every DraggableItem.
	 */
	private static boolean topZoneActive, bottomZoneActive;
	private boolean anchorBottom, held;
	private int itemType;
	private static boolean tutorialShown;
}

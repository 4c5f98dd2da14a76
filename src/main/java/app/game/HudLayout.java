/*
 * Computes the HUD's fixed screen points as fractions of Constants.width and Constants.height plus
 * small pixel offsets, and scatters ten points at random. layoutPositions sets the offsets first,
 * then calls layoutItems, then builds the fixed points. Every field stays null until
 * layoutPositions has run. layoutItems can be called again on its own to pick new scatter points
 * without touching the fixed ones.
 */
package app.game;

import game.Point;
import game.com.renderedideas.platform.Utility;

public final class HudLayout
{

	public Point leftSpot;
	public Point centerSpot;
	public Point rightSpot;
	public Point rightScatter1;
	public Point rightScatter2;
	public Point rightScatter3;
	public Point rightScatter4;
	public Point rightScatter5;
	public Point leftScatter1;
	public Point leftScatter2;
	public Point rightScatter6;
	public Point leftScatter3;
	public Point leftScatter4;
	public Point lowerLeft;
	public Point lowerRight;
	public Point raisedLeft;
	public Point gridTopLeft;
	public Point gridTopRight;
	public Point gridMiddleLeft;
	public Point gridMiddleRight;
	public Point gridBottomLeft;
	public Point gridBottomRight;
	public Point upperRowLeft;
	public Point upperRowCenter;
	public Point upperRowRight;
	public Point lowerRowCenter;
	public Point middleRowLeft;
	public Point middleRowCenter;
	public Point middleRowRight;
	public Point lowerRowLeft;
	Point bottomCenter;
	/**
	 * These pixel offsets are assigned only in layoutPositions and are read by the fixed points
	 * below.
	 */
	private int itemOffsetBase;
	private int rowHeight;
	private int itemOffsetX;
	private int itemOffsetY;
	private int spacing;

	/**
	 * The offsets must be set before any point that reads them. For example, with a width of 240
	 * and a height of 320, leftSpot becomes (24, 224), from 0.67 × 320 = 214.4 plus 10, truncated.
	 */
	public final void layoutPositions()
	{
		itemOffsetBase = 25;
		rowHeight = 25;
		itemOffsetX = 19;
		itemOffsetY = 13;
		spacing = 10;

		// The three spots step slightly upward from left to right (67%, 66%, 65% of the height),
		// each pushed down by spacing.
		leftSpot = new Point((int) (Constants.width * 0.1f), (int) (Constants.height * 0.67f + spacing));
		centerSpot = new Point((int) (Constants.width * 0.5f), (int) (Constants.height * 0.66f + spacing));
		rightSpot = new Point((int) (Constants.width * 0.85f), (int) (Constants.height * 0.65f + spacing));

		layoutItems();
		lowerLeft = new Point((int) (Constants.width * 0.19f), (int) (Constants.height * 0.75f));
		lowerRight = new Point((int) (Constants.width * 0.8f), (int) (Constants.height * 0.75f));
		// With a height of 320, this is 214.4 − 25 × 0.7 = 196.9, truncated to 196.
		raisedLeft = new Point((int) (Constants.width * 0.2f), (int) (Constants.height * 0.67f - rowHeight * 0.7f));
		bottomCenter = new Point((int) (Constants.width * 0.5f), (int) (Constants.height * 0.75f));

		// Two-column grid on the left
		gridTopLeft = new Point((int) (Constants.width * 0.1f), (int) (Constants.height * 0.35f - rowHeight));
		// The right column sits at 30% of the width minus 25 px, and each grid row is lifted by
		// rowHeight.
		gridTopRight = new Point((int) (Constants.width * 0.3f - itemOffsetBase), (int) (Constants.height * 0.35f - rowHeight));
		gridMiddleLeft = new Point((int) (Constants.width * 0.1f), (int) (Constants.height * 0.45f - rowHeight));
		gridMiddleRight = new Point((int) (Constants.width * 0.3f - itemOffsetBase), (int) (Constants.height * 0.45f - rowHeight));
		gridBottomLeft = new Point((int) (Constants.width * 0.1f), (int) (Constants.height * 0.57f - rowHeight));
		gridBottomRight = new Point((int) (Constants.width * 0.3f - itemOffsetBase), (int) (Constants.height * 0.57f - rowHeight));

		// Three rows across the upper half
		upperRowLeft = new Point((int) (Constants.width * 0.21 + itemOffsetX), (int) (Constants.height * 0.1f + itemOffsetY));
		// Factors such as 0.21 and 0.41 are double literals, so these sums are computed in double
		// before the cast. The centre points carry no horizontal offset.
		upperRowCenter = new Point((int) (Constants.width * 0.41), (int) (Constants.height * 0.1f + itemOffsetY));
		upperRowRight = new Point((int) (Constants.width * 0.65 - itemOffsetX), (int) (Constants.height * 0.1f + itemOffsetY));
		middleRowLeft = new Point((int) (Constants.width * 0.21 + itemOffsetX), (int) (Constants.height * 0.3f + itemOffsetY));
		middleRowCenter = new Point((int) (Constants.width * 0.44), (int) (Constants.height * 0.3f + itemOffsetY));
		middleRowRight = new Point((int) (Constants.width * 0.65 - itemOffsetX), (int) (Constants.height * 0.3f + itemOffsetY));
		lowerRowLeft = new Point((int) (Constants.width * 0.21 + itemOffsetX), (int) (Constants.height * 0.49f + itemOffsetY));
		lowerRowCenter = new Point((int) (Constants.width * 0.43), (int) (Constants.height * 0.49f + itemOffsetY));
	}

	/**
	 * Each call draws new random values. The call order decides which draw each field gets.
	 */
	public final void layoutItems()
	{
		// Random positions: wide ones on the right side, narrow ones on the left side
		rightScatter1 = new Point(randomWideSize(), randomHeight());
		rightScatter2 = new Point(randomWideSize(), randomHeight());
		rightScatter6 = new Point(randomWideSize(), randomHeight());
		leftScatter4 = new Point(randomNarrowSize(), randomHeight());
		leftScatter3 = new Point(randomNarrowSize(), randomHeight());
		rightScatter3 = new Point(randomWideSize(), randomHeight());
		rightScatter4 = new Point(randomWideSize(), randomHeight());
		rightScatter5 = new Point(randomWideSize(), randomHeight());
		leftScatter1 = new Point(randomNarrowSize(), randomHeight());
		leftScatter2 = new Point(randomNarrowSize(), randomHeight());
	}

	/**
	 * The percentage is multiplied before the integer division. With a width of 240 and a roll of
	 * 20, this gives 48.
	 */
	private final static int randomNarrowSize()
	{
		return Constants.width * Utility.getRandom(10, 30) / 100;
	}

	private final static int randomWideSize()
	{
		// Wide points fall between 78% and 94% of the width, on the right side.
		return Constants.width * Utility.getRandom(78, 94) / 100;
	}

	/**
	 * A roll above 100 puts the point below the bottom of the screen. For example, 130 on a height
	 * of 320 gives 416.
	 */
	private final static int randomHeight()
	{
		return Constants.height * Utility.getRandom(45, 130) / 100;
	}
}

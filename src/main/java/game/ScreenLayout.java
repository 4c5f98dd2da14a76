/*
 * Computes fixed screen positions for placing game items, as fractions of Screen.width and
 * Screen.height plus small pixel offsets. init() must run before any slot is read, since the slot
 * fields stay null until then. It also builds a set of local points, some from the random helpers,
 * that are discarded when it returns. The helpers scale a random percentage of the screen size.
 */
package game;

import game.com.renderedideas.platform.Utility;

public final class ScreenLayout {

	/**
	 * Package-private drop point at the screen center, 75% down. DragItem snaps the current step's
	 * item here.
	 */
	Point centerSlot;
	
	public Point leftSlot;
	public Point rightSlot;
	public Point topLeftSlot;
	
	public Point upperLeftSlot;
	public Point upperMidSlot;
	
	public Point lowerLeftSlot;
	public Point lowerMidSlot;
	
	public Point highLeftSlot;
	public Point highMidSlot;

	/**
	 * Item size and spacing in pixels, set in init() before any slot is computed from them.
	 */
	private int itemWidth = 0;
	private int itemHeight = 0;
	private int columnGap = 0;
	private int rowGap = 0;
	private int topMargin = 0;

	

	public final void init() {


		itemWidth = 25;

		itemHeight = 25;
		columnGap = 19;
		rowGap = 13;
		topMargin = 10;

		// The following points are created but never stored.
		Point cornerLeft = new Point((int) (Screen.width * 0.1f), (int) ((Screen.height * 0.67f) + (topMargin)));
		Point centerLeft = new Point((int) (Screen.width * 0.5f), (int) ((Screen.height * 0.66f) + topMargin));
		
		Point cornerRight = new Point((int) (Screen.width * 0.85f), (int) ((Screen.height * 0.65f) + topMargin));

		Point upLeft = new Point(randomLargeWidth(), ((randomHeight())));
		Point upRight = new Point(( randomLargeWidth()), ((randomHeight())));
		Point lowLeft = new Point((randomLargeWidth()), ((randomHeight())));

		Point lowRight = new Point(randomSmallWidth(), (randomHeight()));
		Point lowRightDub = new Point(randomSmallWidth(), (randomHeight()));
		Point midLeft = new Point((randomLargeWidth()), ((randomHeight())));
		Point midRight = new Point( (randomLargeWidth()), (randomHeight()));
		Point upDown = new Point((randomLargeWidth()), (randomHeight()));
		Point leftRight = new Point((randomSmallWidth()), (randomHeight()));
		Point rightLeft = new Point((randomSmallWidth()), randomHeight());

		leftSlot  = new Point((int) (Screen.width * 0.19f), (int) (Screen.height * 0.75f));
		rightSlot  = new Point((int) (Screen.width * 0.8f), (int) (Screen.height * 0.75f));
		// Raised by 70% of the 25-pixel item height. On a 320-pixel screen, y = (int)(214.4 −
		// 17.5) = 196.
		topLeftSlot  = new Point((int) (Screen.width * 0.2f), (int) ((Screen.height * 0.67f) - (itemHeight*0.7f)));

		centerSlot = new Point((int) (Screen.width * 0.5f), (int) (Screen.height * 0.75f));
		
		// Three rows sit at 35%, 45% and 57% of the height, each pulled up by one item height. The
		// left column is at 10% of the width, and the middle column at 30% less one item width,
		// e.g. upperMidSlot is (47, 87) on a 240×320 screen.
		upperLeftSlot  = new Point((int) (Screen.width * 0.1f), (int) ((Screen.height * 0.35f) - (itemHeight)));
		upperMidSlot = new Point((int) ((Screen.width * 0.3f) - (itemWidth)), (int) ((Screen.height * 0.35f) - (itemHeight)));
		
		lowerLeftSlot = new Point((int) (Screen.width * 0.1f), (int) ((Screen.height * 0.45f) - (itemHeight)));
		lowerMidSlot = new Point((int) ((Screen.width * 0.3f) - (itemWidth)), (int) ((Screen.height * 0.45f) - (itemHeight)));
		
		highLeftSlot = new Point((int) (Screen.width * 0.1f), (int) ((Screen.height * 0.57f) - (itemHeight)));
		highMidSlot = new Point((int) ((Screen.width * 0.3f) - (itemWidth)), (int) ((Screen.height * 0.57f) - (itemHeight)));
		
		final Point invisibleLeftOne = new Point((int) ((Screen.width * 0.21) + (columnGap)),
				(int) ((Screen.height * 0.1f) + (rowGap)));
		final Point visibleRight = new Point((int) (Screen.width * 0.41),
				(int) ((Screen.height * 0.1f) + (rowGap)));
		final Point rightRight = new Point((int) (Screen.width * 0.65 - (columnGap)),
				(int) ((Screen.height * 0.1f) + (rowGap)));

		final Point invisibleLeftTwo = new Point((int) ((Screen.width * 0.21) + (columnGap)),
				(int) ((Screen.height * 0.3f) + (rowGap)));
		final Point visibleCenter = new Point((int) (Screen.width * 0.44),
				(int) ((Screen.height * 0.3f) + (rowGap)));
		final Point rightMiddle = new Point((int) (Screen.width * 0.65 - (columnGap)),
				(int) ((Screen.height * 0.3f) + (rowGap)));

		final Point invisibleLeftThree = new Point(
				(int) ((Screen.width * 0.21) + (columnGap)),
				(int) ((Screen.height * 0.49f) + (rowGap)));
		final Point visibleLeftThree = new Point((int) (Screen.width * 0.43),
				(int) ((Screen.height * 0.49f) + (rowGap)));

		final Point invisibleLeft = new Point((int) (Screen.width *0.2f),0);
		final Point invisibleRight = new Point(-(int) (Screen.width *0.2f),0);

		final Point leftCenter = new Point((int) (Screen.width *0.2f),(int) (Screen.height*0.5f));
		final Point rightCenter = new Point(-(int) (Screen.width *0.2f),(int) (Screen.height*0.5f));
	}



	/**
	 * Multiplying before dividing keeps the percentage: 240 × 15 / 100 = 36, whereas 15 / 100
	 * alone would truncate to 0.
	 */
	private static int randomSmallWidth() {
		return Screen.width * Utility.getRandom(10, 30) / 100;
	}

	private static int randomLargeWidth() {
		return Screen.width * Utility.getRandom(78, 94) / 100;
	}

	private static int randomHeight() {
		// A random value above 100 puts the point below the screen, e.g. 120 gives 384 on a
		// 320-pixel screen.
		return Screen.height * Utility.getRandom(45, 130) / 100;
	}

}

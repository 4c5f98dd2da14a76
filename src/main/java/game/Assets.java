package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Frame;

/**
 * The images of package game. app.game.Assets takes the same pictures from here.
 */
public final class Assets {
	static Bitmap mouseImage;
	static Point mousePosition;
	public static Bitmap ingredientIcon;
	public static Bitmap ingredientImage;
	public static Bitmap resultIcon;
	static Bitmap itemImage;
	static final Bitmap[] spiderFrames = Frame.loadSequence("images/spider/spider");
	static final Bitmap[] ringFrames = Frame.loadSequence("images/ring/ring");
	static final Bitmap ringImage = new Bitmap("images/ring/ringTop.png");
	static final Bitmap highScoreIcon = new Bitmap("images/hud/highScore.png");
	static final Bitmap missesIcon = new Bitmap("images/hud/misses.png");
	static final Bitmap hitsIcon = new Bitmap("images/hud/hits.png");
	public static final Bitmap fridgeImage = new Bitmap("images/kitchen/fridge.png");
	public static final Bitmap ovenImage = new Bitmap("images/kitchen/oven.png");
	public static final Bitmap ovenGlow = new Bitmap("images/kitchen/ovenGlow.png");
	public static final Bitmap handImage = new Bitmap("images/kitchen/hand.png");
	public static final Bitmap hintBubble = new Bitmap("images/kitchen/hintBubble.png");

	/** The step's ingredient: its icon for the hint and its picture for the fridge. */
	public static void loadStepImages(int step) {
		ingredientIcon = new Bitmap("images/kitchen/icon" + step + ".png");
		ingredientImage = new Bitmap("images/kitchen/ingredient" + step + ".png");
	}

	/** What the step cooks. */
	public static void loadStepResult(int step) {
		resultIcon = new Bitmap("images/kitchen/result" + step + ".png");
	}

	/** The step's item picture. */
	static void loadItemImage(int level) {
		itemImage = new Bitmap("images/kitchen/item" + level + ".png");
	}
}

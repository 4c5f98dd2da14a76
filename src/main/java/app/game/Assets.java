/*
 * Gives package app.game its pictures, reusing game.Assets' bitmaps for the kitchen images so both
 * packages share one loaded copy of each.
 */
package app.game;

import game.com.renderedideas.platform.Bitmap;

/**
 * The images of package app.game; where the picture is game's too, it is game.Assets' bitmap.
 */
public final class Assets
{
	static Bitmap currentItem;
	static final Bitmap tutorialIcon = new Bitmap("images/bedroom/tutorial.png");
	static Bitmap mouseImage;
	static final Bitmap sliderTrack = new Bitmap("images/play/slider.png");
	static final Bitmap fridgeImage = game.Assets.fridgeImage;
	static final Bitmap ovenImage = game.Assets.ovenImage;
	static final Bitmap ovenGlow = game.Assets.ovenGlow;
	static final Bitmap handImage = game.Assets.handImage;
	static final Bitmap hintBubble = game.Assets.hintBubble;
	static Bitmap firstIngredient, secondIngredient, resultIngredient;

	static void loadStepImages(int step)
	{
		// This must run first, because it sets the two game.Assets fields that the next lines
		// copy.
		game.Assets.loadStepImages(step);
		firstIngredient = game.Assets.ingredientIcon;
		secondIngredient = game.Assets.ingredientImage;
	}

	static void loadStepText(int step)
	{
		// This loads the step's result first, so the copy below picks up the new icon and not the
		// previous step's.
		game.Assets.loadStepResult(step);
		resultIngredient = game.Assets.resultIcon;
	}
}

/*
 * Shows a hint bubble with ingredient images for a sequence of three steps, whose numbers are
 * given at construction. setStep loads each step's images and text into Assets and copies the
 * bitmaps. update moves to the next step either when the level is in phase 4 and ready has been
 * cleared by resetTimer, or when restartRequested is set, which KitchenScene does on dial
 * completion. Drawing waits 2200 ms after resetTimer, needs Game.gameStarted, and stops once the
 * final step is passed. The static currentStep is read by KitchenScene.
 */
package app.game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class IngredientHint extends GameObject
{

	public IngredientHint(int step1, int step2, int step3)
	{
		super();
		firstStep = step1;
		secondStep = step2;
		finalStep = step3;
		// setStep must come first because combinedX depends on secondImage's width.
		setStep(firstStep);
		// With a width of 240, this is 180 minus the second image's width.
		combinedX = (int) (Constants.width * 0.75f - secondImage.getWidth());
	}

	private void setStep(int step)
	{
		showCombined = false;
		currentStep = step;
		Assets.loadStepImages(step);
		Assets.loadStepText(step);
		ingredientImage = Assets.firstIngredient;
		resultImage = Assets.resultIngredient;
		secondImage = Assets.secondIngredient;
		ready = true;
	}

	/**
	 * Clearing ready lets the next phase-4 update advance one step. Resetting startTime restarts
	 * the 2200 ms delay before anything is drawn.
	 */
	static void resetTimer()
	{
		ready = false;
		attempts = 0;
		showCombined = false;
		startTime = System.currentTimeMillis();
	}

	public final void update()
	{
		// setStep sets ready again, so a phase-4 advance happens only once per resetTimer call.
		if (Root.level.state.phase == 4 && !ready)
		{
			advanceStep();
			return;
		}
		if (restartRequested)
		{
			advanceStep();
			restartRequested = false;
		}
	}

	/**
	 * Steps go first to second to final, and advancing past the final step sets finished. Because
	 * steps are compared by value, if two step numbers are equal the earlier branch wins.
	 */
	private void advanceStep()
	{
		if (currentStep == finalStep)
		{
			finished = true;
			ready = true;
		}
		else
		{
			if (currentStep == firstStep)
			{
				setStep(secondStep);
			}
			else if (currentStep == secondStep)
				setStep(finalStep);
		}
	}

	public final void draw(Graphics graphics)
	{
		if (!Game.gameStarted)
			return;
		if (finished)
			return;
		if (System.currentTimeMillis() - startTime < 2200)
		{
			return;
		}
		// The single-ingredient view is centred on the title point. The combined view draws the
		// second image at combinedX, and adds a plus sign and the result image except on the final
		// step.
		if (!showCombined)
			Bitmap.draw(graphics, ingredientImage, (int) (titleX - ingredientImage.getWidth() / 2), (int) (titleY - Assets.hintBubble.getHeight() * 0.2f - ingredientImage.getHeight() / 2));
		else
		{
			Bitmap.draw(graphics, secondImage, combinedX, (int) (titleY - Assets.hintBubble.getHeight() * 0.2f - ingredientImage.getHeight() / 2));
			if (currentStep != finalStep)
			{
				Fonts.font.drawString(" + ", graphics, (int) (combinedX + secondImage.getWidth() * 0.8f), (int) (titleY - Assets.hintBubble.getHeight() * 0.2f - ingredientImage.getHeight() / 2));
				Bitmap.draw(graphics, resultImage, combinedX + resultImage.getWidth() / 2 + Fonts.font.stringWidth("  +"), (int) (titleY - Assets.hintBubble.getHeight() * 0.2f - ingredientImage.getHeight() / 2));
			}
		}
	}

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
		if (!Game.gameStarted)
			return;
		if (finished)
			return;
		if (System.currentTimeMillis() - startTime < 2200)
		{
			return;
		}
		Bitmap.draw(graphics, Assets.hintBubble, (int) (titleX - (Assets.hintBubble.getWidth() / 2)), (int) (titleY - (Assets.hintBubble.getHeight() / 2)));
	}

	public final void drawForeground(Graphics graphics)
	{}

	/**
	 * currentStep is static and compared against KitchenScene's counters.
	 */
	private int finalStep, firstStep, secondStep;
	static int currentStep;
	private boolean finished;
	private Bitmap resultImage;
	private Bitmap ingredientImage;
	private Bitmap secondImage;
	private int combinedX;
	private float titleX = Constants.width * 0.75f;
	private float titleY = Constants.height * 0.2f;
	private static long startTime;
	private static boolean ready;
	static boolean restartRequested, showCombined;
	static int attempts;
}

/*
 * Runs the kitchen oven scene. A placed item dropped in the oven area turns the oven on. Each
 * update then turns a dial 2 degrees and moves a hand around a circle on the oven. The dial
 * completes at −360 or when the knob is pressed. Completing while the angle is between −120 and
 * −240 sets burnt; otherwise it finishes the level and asks IngredientHint to advance. Most state
 * is static, shared with other classes through static methods, and restored by resetState.
 */
package app.game;

import game.Point;
import game.Geometry;
import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class KitchenScene extends GameObject
{
	static boolean itemPlaced;
	static int timer;
	public static boolean levelComplete;
	static boolean introShown, cookingStarted, burnt;
	private static boolean ovenOn;
	private static boolean isDragging;
	private static Point dragPoint;
	static int currentStep, stepCount;
	public static boolean hintShown, ovenLit, resetRequested;
	
	private Point handPosition;
	private static int dialAngle;
	private static boolean knobTouched;
	private boolean dialSpun;
	static boolean plateReady;
	static int requiredStep;
	static int cookCount;
	private static Point ovenPosition;
	private static boolean stepDone;
	static int mistakes;
	static boolean keepState;
	private static boolean ovenTutorialShown;

	/**
	 * The scene sits at 80% of the width and 56.5% of the height. The oven point and the hand
	 * start there too.
	 */
	public KitchenScene()
	{
		super();
		position = new Point();
		dragPoint = new Point();
		position.x = (int) (Constants.width * 0.8f);
		position.y = (int) (Constants.height * 0.565f);
		ovenPosition = new Point(0, 0);
		ovenPosition.x = position.x;
		ovenPosition.y = position.y;
		if (!Game.gameStarted && (Settings.fridgeTutsOn ||DevMode.enabled ))
		{
			System.out.println("Fridge tuts...............");
			Director.hintArrow.show(new Point((int) (Constants.width * 0.3f), (int) (Constants.height * 0.4f)));
		}
		handPosition = new Point();
		handPosition.x = ovenPosition.x;
		handPosition.y = ovenPosition.y;
		knobTouched = false;
		dialSpun = false;
	}

	public final void update()
	{
		if (resetRequested)
		{
			resetRequested = false;
		}
		if (keepState)
		{
			keepState = false;
		}
		if (!levelComplete)
		{
			// levelComplete needs a plate pulse plus stepDone. stepDone is set only when
			// requiredStep is 1 and stepCount matches the hint's step, together with either a
			// matching currentStep or stepCount of at least 5. Once set, it stays set until
			// resetState.
			if (plateReady)
			{
				if (requiredStep == 1 && stepCount == IngredientHint.currentStep)
					if (currentStep == IngredientHint.currentStep || stepCount >= 5)
						stepDone = true;
				if (stepDone)
					levelComplete = true;
			}
		}
		// The hand sits on a circle around the oven and follows the dial angle
		handPosition.x = (int) Geometry.rotateX(position.x, position.y, position.x, position.y - Assets.ovenImage.getWidth() * 0.42f, dialAngle);
		handPosition.y = (int) Geometry.rotateY(position.x, position.y, position.x, position.y - Assets.ovenImage.getWidth() * 0.42f, dialAngle);
		if (ovenOn)
		{
			// Each update turns the dial 2 degrees, so a full turn from 0 to -360 takes 180
			// updates. A knob touch stops it at the current angle and completes the dial itself;
			// dialSpun limits completion to one call.
			if (dialAngle > -360 && !knobTouched)
			{
				dialAngle -= 2;
			}
			else if (!dialSpun)
			{
				onDialComplete();
				dialSpun = true;
			}
		}
		if (plateReady && !ovenTutorialShown && (Settings.fridgeTutsOn ||DevMode.enabled ))
		{
			System.out.println("oven tuts...............");
			Director.tutorial.show(new Point((int) (Constants.width * 0.5f), (int) (Constants.height * 0.8f)), position, 2, false);
			ovenTutorialShown = true;
		}
		// plateReady stays true for only one update and is cleared on the next. The checks above
		// it run first, so they see the value set in the previous update.
		if (plateReady)
			plateReady = false;
		else if (stepCount == IngredientHint.currentStep && currentStep == IngredientHint.currentStep)
			plateReady = true;
		else if (stepCount > 6 && stepCount == IngredientHint.currentStep)
			plateReady = true;
		// Both bounds are exclusive, so −122 is inside the window and −120 is not. The arrow is
		// shown once per instance, because fridgeTutShown is not static.
		if (dialAngle < -120 && dialAngle > -240)
		{
			if (Settings.fridgeTutsOn ||DevMode.enabled)
			{
				if (!fridgeTutShown)
				{
					Director.hintArrow.show(new Point(ovenPosition.x, ovenPosition.y));
					fridgeTutShown = true;
				}
			}
		}
	}

	/**
	 * For example, completing at −180 sets burnt, while reaching −360 finishes the level and flags
	 * both the level reset and the hint restart.
	 */
	private void onDialComplete()
	{
		if (dialAngle < -120 && dialAngle > -240)
			burnt = true;
		else
		{
			Root.level.finishLevel();
			LevelState.resetLevel = true;
			IngredientHint.restartRequested = true;
		}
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
	{
		// The drag band covers 40% to 60% of the width and 60% to 80% of the height. A press
		// elsewhere ends dragging.
		if (y > Constants.height * 0.6f && y < Constants.height * 0.8f && x > Constants.width * 0.4f && x < Constants.width * 0.6f)
		{
			isDragging = true;
		}
		else
		{
			isDragging = false;
		}
		if (ovenOn)
		{
			// The knob area uses the fridge image size: anything right of ovenPosition.x minus the
			// fridge width, and within half the fridge height above or below the oven point.
			if (!knobTouched)
				if ((x > ovenPosition.x - Assets.fridgeImage.getWidth() && y > ovenPosition.y - (Assets.fridgeImage.getHeight() / 2) && y < ovenPosition.y + (Assets.fridgeImage.getHeight() / 2)))
				{
					knobTouched = true;
					Director.hintArrow.showArrow = true;
					onDialComplete();
					dialSpun = true;
				}
		}
	}

	public final void onPointerReleased(int x, int y)
	{}

	public final void onPointerDragged(int x, int y)
	{
		if (isDragging)
		{
			dragPoint.x = x;
			dragPoint.y = y;
		}
	}

	public final void drawScene(Graphics graphics)
	{
		Bitmap.draw(graphics, Assets.fridgeImage, (int) (position.x - (Assets.fridgeImage.getWidth() * 0.40f)), position.y - Assets.fridgeImage.getHeight() / 2);
		if (ovenOn)
		{
			Bitmap.draw(graphics, Assets.ovenImage, position.x - Assets.ovenImage.getWidth() / 2, position.y - Assets.ovenImage.getHeight() / 2);
			if (dialAngle < -120 && dialAngle > -240)
				Bitmap.draw(graphics, Assets.ovenGlow, position.x - Assets.ovenImage.getWidth() / 2, position.y - Assets.ovenImage.getHeight() / 2);
			Bitmap.draw(graphics, Assets.handImage, handPosition.x - (Assets.handImage.getWidth() / 2), handPosition.y - (Assets.handImage.getHeight() / 2));
		}
	}

	public final void drawForeground(Graphics graphics)
	{}

	/**
	 * While dragging, a placed object jumps to the last drag point.
	 */
	public static void snapDragged(GameObject object)
	{
		if (isDragging && object.placed)
		{
			object.position.x = dragPoint.x;
			object.position.y = dragPoint.y;
		}
	}

	static void onItemDropped(GameObject object)
	{
		if (!object.placed)
			return;
		// The drop area is the same rectangle as the knob. Once burnt is set, no drop can start
		// cooking until resetState.
		if (!burnt && (object.position.x > ovenPosition.x - Assets.fridgeImage.getWidth() && object.position.y > ovenPosition.y - (Assets.fridgeImage.getHeight() / 2) && object.position.y < ovenPosition.y + (Assets.fridgeImage.getHeight() / 2)))
		{
			cookingStarted = true;
			itemPlaced = true;
			Director.tutorial.paused = false;
			ovenOn = true;
		}
		else
		{
			// A rejected drop is parked at the HUD bottom centre, a quarter frame lower. This
			// needs Director.hud.layoutPositions to have run.
			object.position.x = Director.hud.bottomCenter.x;
			object.position.y = Director.hud.bottomCenter.y + object.animation.frameHeight() / 4;
		}
	}

	/**
	 * Only static state is restored. Instance fields such as dialSpun and fridgeTutShown keep
	 * their values until a new KitchenScene is built.
	 */
	public static void resetState()
	{
		LevelState.active = false;
		dialAngle = 0;
		plateReady = false;
		ovenTutorialShown = false;
		levelComplete = false;
		introShown = false;
		cookingStarted = false;
		ovenOn = false;
		burnt = false;
		isDragging = false;
		timer = 0;
		mistakes = 0;
		requiredStep = 0;
		cookCount = 0;
		currentStep = -1;
		stepCount = 0;
		knobTouched = false;
		stepDone = false;
		LevelState.resetLevel = false;
		// Game.gameStarted is cleared unless keepState was set, and update clears keepState again
		// on its next run.
		if (!keepState)
		{
			Game.gameStarted = false;
			keepState = false;
		}
	}

	private boolean fridgeTutShown;
}

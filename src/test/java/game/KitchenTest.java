package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.com.renderedideas.platform.Emulator;

import org.junit.Before;
import org.junit.Test;

public class KitchenTest {
	// On 240x320: the step items' homes, the plate (centerSlot plus a quarter frame), the bottom
	// drop zone and the oven.
	private static final int PLATE_X = 120, PLATE_Y = 245, ZONE_X = 120, ZONE_Y = 300, OVEN_X = 192, OVEN_Y = 180;

	@Before
	public void loadKitchen() throws InterruptedException {
		Emulator.start();
		Emulator.key(1);
		Emulator.step(1);
		Emulator.press(200, 20);
		Emulator.release(200, 20);
	}

	private static GameObject object(int index) {
		return (GameObject) GameWorld.scene.elementAt(index);
	}

	/** Step 1's ingredient and item go to the plate and the plate onto the oven; the dial turns. */
	private static void putStepOneOnTheOven() {
		Emulator.dragFromTo(24, 92, ZONE_X, ZONE_Y);
		Emulator.dragFromTo(47, 87, ZONE_X, ZONE_Y);
		Emulator.step(3);
		assertTrue(Tutorial.tutorialDone);
		Emulator.dragFromTo(PLATE_X, PLATE_Y, OVEN_X, OVEN_Y);
		assertEquals(OVEN_X, object(1).position.x);
		assertEquals(OVEN_X, object(2).position.x);
	}

	@Test
	public void cookingStepOneMovesTheHintToStepTwo() {
		assertTrue(GameState.hintsEnabled);
		putStepOneOnTheOven();
		Emulator.step(50);
		Emulator.press(OVEN_X, OVEN_Y);
		Emulator.release(OVEN_X, OVEN_Y);
		Emulator.step(1);
		assertEquals(2, IngredientHint.currentStep);
		// The next round: step 1's ingredient is home again and step 2's can be dragged.
		Emulator.step(2);
		assertEquals(24, object(1).position.x);
		assertFalse(object(1).active);
		Emulator.dragFromTo(24, 124, ZONE_X, ZONE_Y);
		assertTrue(object(3).active);
		assertEquals(PLATE_X, object(3).position.x);
	}

	@Test
	public void aWrongStepOrADropOutsideTheZoneGoesHome() {
		int wrongSteps = IngredientHint.stepIndex;
		Emulator.dragFromTo(24, 124, ZONE_X, ZONE_Y);
		assertEquals(wrongSteps + 1, IngredientHint.stepIndex);
		assertEquals(24, object(3).position.x);
		assertFalse(object(3).active);
		Emulator.dragFromTo(24, 92, 200, 100);
		assertEquals(24, object(1).position.x);
		Emulator.dragFromTo(47, 87, 200, 100);
		assertEquals(47, object(2).position.x);
		assertFalse(object(1).active || object(2).active);
	}

	@Test
	public void stoppingTheDialInsideTheWindowBurnsTheDish() {
		putStepOneOnTheOven();
		Emulator.step(61);
		Emulator.press(OVEN_X, OVEN_Y);
		Emulator.release(OVEN_X, OVEN_Y);
		Emulator.step(1);
		assertTrue(Tutorial.burnt);
		assertEquals(1, IngredientHint.currentStep);
		assertEquals(1, object(1).animation.currentSet);
		// A burnt plate no longer goes onto the oven.
		Emulator.dragFromTo(PLATE_X, PLATE_Y, OVEN_X, OVEN_Y);
		assertEquals(PLATE_X, object(1).position.x);
		assertEquals(PLATE_Y, object(1).position.y);
	}

	@Test
	public void theHintBubbleIsDrawnOnceItsDelayHasPassed() throws InterruptedException {
		Thread.sleep(2300);
		int[] pixel = new int[1];
		Emulator.paint().getRGB(pixel, 0, 1, 150, 45, 1, 1);
		assertEquals(0x7baad5, pixel[0] & 0xffffff);
	}

	@Test
	public void stoppingTheDialAtTheWindowsFarEndIsNotBurnt() {
		putStepOneOnTheOven();
		Emulator.step(120);
		Emulator.press(OVEN_X, OVEN_Y);
		Emulator.step(1);
		assertFalse(Tutorial.burnt);
		assertEquals(2, IngredientHint.currentStep);
	}
}

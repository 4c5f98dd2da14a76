/*
 * Starts the emulator once for the class and checks the 240x320 screen, that state starts at 1,
 * that number keys 1 to 5 each load their level and paint at width 240, and that key 6 sets
 * Root.level and paints.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.game.Root;
import game.com.renderedideas.platform.Emulator;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

	@BeforeClass
	public static void start() throws InterruptedException {
		Emulator.start();
	}

	@Test
	public void opensFullScreenAndEveryKeyLoadsItsLevel() {
		assertEquals(240, Screen.width);
		assertEquals(320, Screen.height);
		assertEquals(1, GameState.state);
		for (int level = 1; level <= 5; level++) {
			Emulator.key(level);
			assertEquals(level, GameState.state);
			Emulator.step(3);
			Image shot = Emulator.paint();
			assertEquals(240, shot.getWidth());
		}
		Emulator.key(6);
		assertNotNull(Root.level);
		Emulator.step(3);
		Emulator.paint();
	}
}

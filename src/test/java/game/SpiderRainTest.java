/*
 * Loads level 5, waits at most 40 updates for the spider to wrap to the right edge at y 2, then
 * watches the third raindrop, read by reflection, restart at 15% of the height and 35% of the
 * width: 48 and 84 on 240x320.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.com.renderedideas.platform.Emulator;

import java.lang.reflect.Field;

import org.junit.Test;

public class SpiderRainTest {

	@Test
	public void theSpiderComesBackOnTheRightAndADropRestartsAtItsX() throws Exception {
		Emulator.start();
		Emulator.key(5);
		GameObject spider = GameWorld.spider;
		int steps = 0;
		while (spider.position.x < Screen.width / 2 && steps++ < 40) {
			Emulator.step(1);
		}
		assertTrue(steps < 40);
		assertEquals(Screen.width, spider.position.x);
		assertEquals(2, spider.position.y);
		Field field = RainEffect.class.getDeclaredField("dropPositions");
		field.setAccessible(true);
		Point drop = ((Point[]) field.get(GameWorld.scene.elementAt(1)))[2];
		while (drop.y != (int) (Screen.height * 0.15f)) {
			Emulator.step(1);
		}
		assertEquals((int) (Screen.width * 0.35f), drop.x);
	}
}

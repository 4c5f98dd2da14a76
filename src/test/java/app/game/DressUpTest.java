/*
 * Drives the dress-up level through the emulator: dresses dropped on the plate area are placed, a
 * dress whose zone is taken stays home and pauses the tutorial, a pressed placed dress goes home,
 * and sending it home stores "false" under CLOTHES_TUTS.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.com.renderedideas.platform.Emulator;
import game.com.renderedideas.platform.Storage;

import org.junit.Before;
import org.junit.Test;

public class DressUpTest {
	// On 240x320 the plate area's anchor is (206, 224); dresses 1, 2 and 4 sit at (69, 45),
	// (98, 45) and (105, 109), shorts 5 at (24, 157).

	@Before
	public void loadDressUp() throws InterruptedException {
		Emulator.start();
		// Set before key 6 so that the loaded level shows the clothes tutorial, which the first
		// test checks.
		Settings.clothesTutsOn = true;
		Emulator.key(6);
		Emulator.step(1);
	}

	private static DraggableItem item(int type) {
		// Item type n is the object at index n - 1, so type 2 is index 1.
		return (DraggableItem) Root.level.objects.elementAt(type - 1);
	}

	@Test
	public void aPlacedDressBlocksTheNextAndGoesHomeWhenPressed() {
		assertTrue(Director.tutorial.visible);
		Emulator.dragFromTo(105, 55, 206, 224);
		assertTrue(item(2).placed);
		// A placed dress sits 11 left of the anchor: 206 - 11 = 195.
		assertEquals(206 - 11, item(2).position.x);
		// Dress 1 needs the same zone: it stays home and the tutorial pauses.
		Emulator.dragFromTo(75, 55, 206, 100);
		assertFalse(item(1).placed);
		assertEquals(69, item(1).position.x);
		assertTrue(Director.tutorial.paused);
		Emulator.press(item(2).position.x + 5, item(2).position.y + 5);
		Emulator.release(10, 10);
		assertFalse(item(2).placed);
		assertEquals(98, item(2).position.x);
		assertEquals("false", Storage.read("CLOTHES_TUTS"));
		assertFalse(Settings.clothesTutsOn);
		Emulator.dragFromTo(75, 55, 206, 100);
		assertTrue(item(1).placed);
	}

	@Test
	public void aDropOutsideTheAreasGoesHome() {
		Emulator.dragFromTo(105, 55, 120, 300);
		assertFalse(item(2).placed);
		assertEquals(98, item(2).position.x);
		assertEquals(45, item(2).position.y);
	}

	@Test
	public void theFourthDressTakesBothZones() {
		// Dress 4 covers both zones, so shorts 5 is refused until dress 4 is pressed home.
		Emulator.dragFromTo(110, 115, 206, 80);
		assertTrue(item(4).placed);
		Emulator.dragFromTo(30, 160, 206, 150);
		assertFalse(item(5).placed);
		Emulator.press(item(4).position.x + 5, item(4).position.y + 5);
		Emulator.release(10, 10);
		Emulator.dragFromTo(30, 160, 206, 150);
		assertTrue(item(5).placed);
	}
}

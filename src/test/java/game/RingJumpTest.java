/*
 * Loads level 3 and checks that a jump pressed as the ring passes scores a hit, that a later jump
 * beside it adds a miss and shows animation set 20 before going back to 0, and that the ring
 * speeds from 2 to 3 only once hits pass 10.
 */
package game;

import static org.junit.Assert.assertEquals;

import game.com.renderedideas.platform.Emulator;

import org.junit.Before;
import org.junit.Test;

public class RingJumpTest {

	@Before
	public void loadRingJump() throws InterruptedException {
		Emulator.start();
		Emulator.key(3);
	}

	@Test
	public void aJumpThroughTheRingHitsAndAJumpBesideItCrashes() {
		ScoreCounter score = GameState.ringJumpScore;
		// The counts are read first, since the score object keeps values from earlier tests.
		int hits = score.hits;
		int misses = score.misses;
		// The ring starts level with the player and moves down 2 a step.
		Emulator.press(10, 10);
		Emulator.step(12);
		assertEquals(hits + 1, score.hits);
		assertEquals(misses, score.misses);
		assertEquals(0, Playfield.instance.animation.currentSet);
		Emulator.step(30);
		Emulator.press(10, 10);
		Emulator.step(9);
		assertEquals(misses + 1, score.misses);
		assertEquals(20, Playfield.instance.animation.currentSet);
		Emulator.step(5);
		assertEquals(hits + 1, score.hits);
		assertEquals(0, Playfield.instance.animation.currentSet);
	}

	@Test
	public void theRingSpeedsUpAfterElevenHitsNotTen() {
		RingJumpLevel ring = (RingJumpLevel) GameWorld.scene.elementAt(0);
		GameState.ringJumpScore.hits = 10;
		Emulator.step(1);
		assertEquals(2, ring.velocity.y);
		GameState.ringJumpScore.hits = 11;
		Emulator.step(1);
		assertEquals(3, ring.velocity.y);
	}
}

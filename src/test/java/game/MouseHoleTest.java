/*
 * Plays level 2: presses on the mouse count hits, presses at y 310 count misses, the fifth miss
 * sets state 6 and writes the high score, and saveScore writes only a score above the one read
 * when its ScoreCounter was made.
 */
package game;

import static org.junit.Assert.assertEquals;

import game.com.renderedideas.platform.Emulator;
import game.com.renderedideas.platform.Storage;

import org.junit.Test;

public class MouseHoleTest {

	@Test
	public void hitsAndFiveMissesEndTheRoundAndTheHighScoreLasts() throws InterruptedException {
		Emulator.start();
		Emulator.key(2);
		GameObject mouse = GameWorld.mouse;
		assertEquals(Assets.mousePosition.x, mouse.position.x);
		ScoreCounter score = GameState.mouseHoleScore;
		// The counter is kept in GameState and carries over from earlier tests in the same run, so
		// it is reset here.
		score.hits = 0;
		score.misses = 0;
		Emulator.press(mouse.position.x, mouse.position.y);
		// Just inside the right edge of the picture.
		Emulator.press(mouse.position.x + mouse.animation.frameWidth() / 2 - 1, mouse.position.y);
		assertEquals(2, score.hits);
		for (int miss = 1; miss <= 4; miss++) {
			Emulator.press(mouse.position.x, 310);
			assertEquals(miss, score.misses);
		}
		Emulator.press(mouse.position.x, 310);
		assertEquals(6, GameState.state);
		assertEquals("2", Storage.read("mouseHoleHighScore"));
		// The round stays over until a key loads a level.
		Emulator.press(mouse.position.x, mouse.position.y);
		assertEquals(2, score.hits);
		assertEquals(2, new ScoreCounter("mouseHoleHighScore").highScore);
		Emulator.key(2);
		assertEquals(2, GameState.state);
	}

	@Test
	public void onlyAHigherScoreIsWritten() throws InterruptedException {
		Emulator.start();
		Storage.save("tieHighScore", "3");
		ScoreCounter score = new ScoreCounter("tieHighScore");
		// The marker shows whether saveScore wrote: a tie of 3 leaves it, and 4 replaces it.
		Storage.save("tieHighScore", "marker");
		score.hits = 3;
		score.saveScore("tieHighScore");
		assertEquals("marker", Storage.read("tieHighScore"));
		score.hits = 4;
		score.saveScore("tieHighScore");
		assertEquals("4", Storage.read("tieHighScore"));
	}
}

/*
 * Loads level 4, drags the paddle to x 60 and checks that the ball rests 7 to its right at y 288,
 * that the swinging mouse turns near each bound, and the ball's frame and painted colour after 20
 * more updates.
 */
package game;

import static org.junit.Assert.assertEquals;

import game.com.renderedideas.platform.Emulator;

import org.junit.Test;

public class BounceBallTest {

	@Test
	public void theBallFollowsThePaddleAndTheMouseTurnsAtItsBounds() throws InterruptedException {
		Emulator.start();
		Emulator.key(4);
		// Scene index 3 is the ball and index 2 the mouse.
		GameObject ball = (GameObject) GameWorld.scene.elementAt(3);
		GameObject mouse = (GameObject) GameWorld.scene.elementAt(2);
		Emulator.press(60, 300);
		Emulator.drag(60, 300);
		Emulator.step(1);
		assertEquals(60 + 7, ball.position.x);
		assertEquals(288, ball.position.y);
		// The mouse swings between 100 and 140: it turns at each bound.
		assertEquals(137, stepUntilTheMouseTurns(-1, mouse));
		assertEquals(103, stepUntilTheMouseTurns(1, mouse));
		Emulator.step(20);
		assertEquals(3, ball.animation.currentFrame);
		// The ball is drawn in its frame's colour, centred where it is.
		int[] pixel = new int[1];
		Emulator.paint().getRGB(pixel, 0, 1, ball.position.x, ball.position.y, 1, 1);
		assertEquals(0x524cf8, pixel[0] & 0xffffff);
	}

	private static int stepUntilTheMouseTurns(int direction, GameObject mouse) {
		// At most twenty updates, so a mouse that never turns fails the assert below instead of
		// looping on.
		for (int i = 0; i < 20 && SwingingMouse.direction != direction; i++) {
			Emulator.step(1);
		}
		assertEquals(direction, SwingingMouse.direction);
		return mouse.position.x;
	}
}

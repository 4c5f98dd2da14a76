package game.com.renderedideas.platform;

import java.util.Random;

public final class Utility {
	private static final Random random = new Random();

	/** A number in [0, n). */
	public static int random(int n) {
		return random.nextInt(n);
	}

	/** A number in [a, b]. */
	public static int getRandom(int a, int b) {
		return a + random.nextInt(b - a + 1);
	}
}

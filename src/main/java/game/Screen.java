package game;

/**
 * The canvas size, set by the canvas before the first level loads.
 */
public final class Screen {
	public static int width;
	public static int height;
}

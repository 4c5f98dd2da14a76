package app.game;

/**
 * The canvas size, set by the canvas before the first level loads.
 */
public final class Constants
{
	public static int width;
	public static int height;
}

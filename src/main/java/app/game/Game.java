/*
 * Holds one static flag, false until something sets it.
 */
package app.game;

public final class Game
{
	static boolean gameStarted;
}

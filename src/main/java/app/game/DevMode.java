/*
 * Holds a single static switch that starts off.
 */
package app.game;

public final class DevMode
{
	static boolean enabled = false;
}

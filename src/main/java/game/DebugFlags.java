/*
 * Holds a single static switch that starts off.
 */
package game;

public final class DebugFlags {
	static boolean enabled = false;
}

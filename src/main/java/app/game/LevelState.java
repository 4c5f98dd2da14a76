package app.game;

/**
 * The progress of the running level.
 */
public final class LevelState
{
	static boolean resetLevel;
	static boolean active;
	int phase;
	int subStep;
}

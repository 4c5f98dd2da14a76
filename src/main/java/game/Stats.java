package game;

/**
 * What BounceBall counts over its rounds.
 */
public final class Stats {
	static boolean scoredThisRound;
	static int missCount;
	static boolean roundActive;
}

package game;

/**
 * What the running level shares: its number, the scores and the flags its objects pass on.
 */
public final class GameState {
	/** The running level 1-5; 6 when a round is over. */
	public static int state;
	static boolean hintsEnabled;
	static Point highScorePos = new Point((int) (Screen.width * 0.24f), (int) (Screen.height * 0.05f));
	static Point missesPos = new Point((int) (Screen.width * 0.56f), (int) (Screen.height * 0.05f));
	static Point hitsPos = new Point((int) (Screen.width * 0.88f), (int) (Screen.height * 0.05f));
	static ScoreCounter mouseHoleScore = new ScoreCounter("mouseHoleHighScore");
	static ScoreCounter ringJumpScore = new ScoreCounter("ringJumpHighScore");
	static ScoreCounter huddleScore = new ScoreCounter("huddleGameHighScore");
	static boolean hudAtTop;
	static boolean hudPinned;
	static int releaseY;
	static int scrollSpeed;
	static boolean respawnSpider;
	static int spiderRespawnX;
}

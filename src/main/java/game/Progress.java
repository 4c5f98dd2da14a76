/*
 * Shares a score that starts at zero and a GameFont that draws with the device font.
 */
package game;

public final class Progress {
	static int score;
	static GameFont font = new GameFont("fonts/font");
}

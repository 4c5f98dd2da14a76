/*
 * Keeps the hits, misses and a stored best score for one mini-game, and draws them as a HUD. The
 * best score is read from Storage under the key given to the constructor, and saveScore writes it
 * back only when the hits beat it. onMiss ends the game on the fifth miss by saving all three
 * games' counters and setting GameState.state to 6.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Storage;

import javax.microedition.lcdui.Graphics;

public final class ScoreCounter {
    int misses = 0;
    static GameFont counterFont;
    private static GameFont font;
    private Point labelPos;
    int highScore;
    int hits = 0;

    /**
     * A missing key leaves highScore at 0. A stored value that is not a decimal int makes parseInt
     * throw NumberFormatException.
     */
    public ScoreCounter(final String key) {
        if (Storage.read(key) != null) {
            this.highScore = Integer.parseInt(Storage.read(key));
        }
        // Copies the coordinates, so later changes to GameState.highScorePos do not move this
        // label.
        this.labelPos = new Point(GameState.highScorePos.x, GameState.highScorePos.y);
    }

    public final void onMiss() {
        ++this.misses;
        // The fifth miss passes this test (4 to 5). Only misses is cleared; hits keep counting.
        if (this.misses > 4) {
            GameState.ringJumpScore.saveScore("ringJumpHighScore");
            GameState.mouseHoleScore.saveScore("mouseHoleHighScore");
            GameState.huddleScore.saveScore("huddleGameHighScore");
            GameState.state = 6;
            this.misses = 0;
        }
    }

    public final void onHit() {
        ++this.hits;
    }

    public final void saveScore(final String key) {
        // Hits equal to the stored best do not rewrite storage.
        if (this.hits > this.highScore) {
            this.highScore = this.hits;
            Storage.save(key, String.valueOf(this.highScore));
        }
    }

    public void paint(final Graphics g) {
    	// Two layouts. In the first, items sit at GameState's HUD points with icons 18% of the
    	// width to their left. In the second, items form a fixed row near the top, with icons at
    	// 16, 42 and 68% of the width and values at 31, 59 and 83%.
    	if (!GameState.hudAtTop && !GameState.hudPinned) {
            Bitmap.draw(g, Assets.highScoreIcon, this.labelPos.x - (int)(Screen.width * 0.18f), this.labelPos.y - 7);
            Bitmap.draw(g, Assets.missesIcon, GameState.missesPos.x - (int)(Screen.width * 0.18f), GameState.missesPos.y - (int)(Screen.height * 0.029f));
            Bitmap.draw(g, Assets.hitsIcon, GameState.hitsPos.x - (int)(Screen.width * 0.18f), GameState.hitsPos.y - (int)(Screen.height * 0.029f));
            font.drawText(String.valueOf(this.highScore), g, this.labelPos.x + (int)(Screen.width * 0.003f), this.labelPos.y - (int)(Screen.height * 0.015f));
            font.drawText(String.valueOf(this.misses), g, GameState.missesPos.x + (int)(Screen.width * 0.001f), GameState.missesPos.y - (int)(Screen.height * 0.015f));
            font.drawText(String.valueOf(this.hits), g, GameState.hitsPos.x + (int)(Screen.width * 0.001f), GameState.hitsPos.y - (int)(Screen.height * 0.015f));
            return;
        }
        Bitmap.draw(g, Assets.highScoreIcon, (int)(Screen.width * 0.16f), (int)(Screen.height * 0.029));
        Bitmap.draw(g, Assets.missesIcon, (int)(Screen.width * 0.42f), (int)(Screen.height * 0.029));
        Bitmap.draw(g, Assets.hitsIcon, (int)(Screen.width * 0.68f), (int)(Screen.height * 0.029));
        font.drawText(String.valueOf(this.highScore), g, (int)(Screen.width * 0.31f), (int)(Screen.height * 0.043f));
        font.drawText(String.valueOf(this.misses), g, (int)(Screen.width * 0.59f), (int)(Screen.height * 0.043));
        font.drawText(String.valueOf(this.hits), g, (int)(Screen.width * 0.83f), (int)(Screen.height * 0.043));
    }

    static {
        // Both fonts load the same resource, and paint draws with font.
        ScoreCounter.font = new GameFont("fonts/scoreFont");
        ScoreCounter.counterFont = new GameFont("fonts/scoreFont");
    }
}

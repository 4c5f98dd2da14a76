package game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A named font. No font files ship, so every GameFont draws with the device font.
 */
public final class GameFont {
	private final Font font = Font.getDefaultFont();

	public GameFont(String name) {
	}

	public void drawText(String text, Graphics g, int x, int y) {
		g.setFont(this.font);
		g.setColor(255, 255, 255);
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public int textWidth(String text) {
		return this.font.stringWidth(text);
	}
}

package app.game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * No font files ship, so the text is drawn with the device font.
 */
public final class Fonts
{
	static final Fonts font = new Fonts();

	public final void drawString(String text, Graphics graphics, int x, int y)
	{
		graphics.setFont(Font.getDefaultFont());
		graphics.setColor(255, 255, 255);
		graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public final int stringWidth(String text)
	{
		return Font.getDefaultFont().stringWidth(text);
	}
}

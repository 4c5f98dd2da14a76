package game.com.renderedideas.platform;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image from the jar. The path has no leading slash, for example "images/play/mouse.png".
 */
public class Bitmap {
	/** Only SwayingCursor writes it. */
	public static boolean active;
	private final Image image;

	public Bitmap(String path) {
		try {
			this.image = Image.createImage("/" + path);
		} catch (IOException e) {
			throw new RuntimeException("cannot load " + path);
		}
	}

	public int getWidth() {
		return this.image.getWidth();
	}

	public int getHeight() {
		return this.image.getHeight();
	}

	/** Draws the bitmap with its top-left corner at (x, y). */
	public static void draw(Graphics g, Bitmap bitmap, int x, int y) {
		g.drawImage(bitmap.image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static void fillRect(Graphics g, int x, int y, int w, int h, int r, int gr, int b) {
		g.setColor(r, gr, b);
		g.fillRect(x, y, w, h);
	}
}

package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.GameMIDlet;

import javax.microedition.lcdui.Graphics;

/**
 * Marks a point to tap until it is dismissed or three seconds have passed. app.game's Director
 * uses one as its hint arrow.
 */
public final class TapHint {
	private final Bitmap icon = new Bitmap("images/hints/tap.png");
	public boolean dismissed = true;
	/** app.game's KitchenScene sets it where Tutorial dismisses the hint. */
	public boolean showArrow;
	private Point point;
	private int elapsed;

	public void show(Point point) {
		this.point = point;
		this.elapsed = 0;
		this.dismissed = false;
	}

	public void update() {
		this.elapsed += GameMIDlet.FRAME_MS;
		if (this.elapsed > 3000) {
			this.dismissed = true;
		}
	}

	public void paint(Graphics g) {
		if (!this.dismissed) {
			Bitmap.draw(g, this.icon, this.point.x - this.icon.getWidth() / 2, this.point.y - this.icon.getHeight() / 2);
		}
	}
}

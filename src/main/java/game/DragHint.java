package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.GameMIDlet;

import javax.microedition.lcdui.Graphics;

/**
 * Shows a drag: its icon moves from one point to another over duration ms, for the given passes
 * or without end. app.game's Director uses one as its tutorial hand, which can be paused.
 */
public final class DragHint {
	final Bitmap icon = new Bitmap("images/hints/finger.png");
	final int duration = 1500;
	public boolean visible;
	public boolean paused;
	public boolean blocked;
	private Point from;
	private Point to;
	private int passes;
	private boolean loop;
	private int elapsed;

	public void show(Point from, Point to, int times, boolean loop) {
		this.from = from;
		this.to = to;
		this.passes = times;
		this.loop = loop;
		this.elapsed = 0;
		this.visible = true;
	}

	public void update() {
		if (!this.visible || this.paused) {
			return;
		}
		this.elapsed += GameMIDlet.FRAME_MS;
		if (this.elapsed >= this.duration) {
			this.elapsed = 0;
			this.visible = this.loop || --this.passes > 0;
		}
	}

	public void paint(Graphics g) {
		if (!this.visible || this.paused) {
			return;
		}
		int x = this.from.x + (this.to.x - this.from.x) * this.elapsed / this.duration;
		int y = this.from.y + (this.to.y - this.from.y) * this.elapsed / this.duration;
		Bitmap.draw(g, this.icon, x - this.icon.getWidth() / 2, y - this.icon.getHeight() / 2);
	}
}

/*
 * The canvas that drives both game packages from one thread. start sizes the screen, loads level 1
 * and starts the loop, which steps the current level, asks for a repaint and sleeps for one frame.
 * The level field picks Root for level 6 and GameWorld for the others. The lock keeps a
 * key-triggered load from landing in the middle of an update, a paint or a touch.
 */
package game.com.renderedideas.platform;

import app.game.Constants;
import app.game.Root;
import game.GameWorld;
import game.Screen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Runs the levels: keys 1-5 load the levels of package game, key 6 the dress-up of package
 * app.game. Update, paint and input run under the canvas's lock.
 */
final class GameCanvas extends Canvas implements Runnable {
	/**
	 * Volatile, so a false written from another thread stops the loop at its next check.
	 */
	volatile boolean running = true;
	Thread loop;
	private int level;

	GameCanvas() {
		setFullScreenMode(true);
	}

	void start() {
		// Both size holders must be set before any level loads, because level setup reads them.
		Screen.width = Constants.width = getWidth();
		Screen.height = Constants.height = getHeight();
		load(1);
		this.loop = new Thread(this);
		this.loop.start();
	}

	private void load(int level) {
		this.level = level;
		if (level == 6) {
			Root.level = new Root();
		} else {
			GameWorld.load(level);
		}
	}

	/**
	 * Synchronized with paint and input, so a level swap never happens halfway through a step.
	 */
	synchronized void step() {
		if (this.level == 6) {
			Root.level.update();
		} else {
			GameWorld.update();
		}
	}

	public void run() {
		while (this.running) {
			step();
			repaint();
			try {
				// An interrupt during this sleep ends the loop for good.
				Thread.sleep(GameMIDlet.FRAME_MS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	protected synchronized void paint(Graphics g) {
		if (this.level == 6) {
			Root.level.paint(g);
		} else {
			GameWorld.paint(g);
		}
	}

	protected synchronized void keyPressed(int keyCode) {
		if (keyCode >= KEY_NUM1 && keyCode <= KEY_NUM6) {
			// The number keys have consecutive codes, so subtracting KEY_NUM0 gives the digit:
			// KEY_NUM6 loads level 6.
			load(keyCode - KEY_NUM0);
		}
	}

	protected synchronized void pointerPressed(int x, int y) {
		if (this.level == 6) {
			Root.level.pointerPressed(x, y);
		} else {
			GameWorld.pointerPressed(x, y);
		}
	}

	protected synchronized void pointerReleased(int x, int y) {
		if (this.level == 6) {
			Root.level.pointerReleased(x, y);
		} else {
			GameWorld.pointerReleased(x, y);
		}
	}

	protected synchronized void pointerDragged(int x, int y) {
		if (this.level == 6) {
			Root.level.pointerDragged(x, y);
		} else {
			GameWorld.pointerDragged(x, y);
		}
	}
}

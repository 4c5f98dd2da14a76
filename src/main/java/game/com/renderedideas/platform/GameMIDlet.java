package game.com.renderedideas.platform;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: one full-screen GameCanvas, which opens on level 1.
 */
public final class GameMIDlet extends MIDlet {
	/** Milliseconds between two updates of the loop, about 25 a second. */
	public static final int FRAME_MS = 40;
	public static GameMIDlet instance;
	GameCanvas canvas;

	protected void startApp() {
		if (this.canvas == null) {
			instance = this;
			this.canvas = new GameCanvas();
			Display.getDisplay(this).setCurrent(this.canvas);
			this.canvas.start();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		this.canvas.running = false;
	}

	public boolean isTouchSupported() {
		return this.canvas.hasPointerEvents();
	}
}

package game.com.renderedideas.platform;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the real GameMIDlet once in MicroEmulator's headless mode (240x320, RMS in memory),
 * stops its loop and drives its canvas: keys, touches, one update at a time and off-screen paints.
 */
public final class Emulator {
	private static GameCanvas canvas;

	public static synchronized void start() throws InterruptedException {
		if (canvas != null) {
			return;
		}
		Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system", GameMIDlet.class.getName() });
		for (int i = 0; i < 200 && (GameMIDlet.instance == null || GameMIDlet.instance.canvas.loop == null); i++) {
			Thread.sleep(50);
		}
		canvas = GameMIDlet.instance.canvas;
		canvas.running = false;
		canvas.loop.join();
	}

	/** Presses the number key n. */
	public static void key(int n) {
		canvas.keyPressed(Canvas.KEY_NUM0 + n);
	}

	public static void press(int x, int y) {
		canvas.pointerPressed(x, y);
	}

	public static void drag(int x, int y) {
		canvas.pointerDragged(x, y);
	}

	public static void release(int x, int y) {
		canvas.pointerReleased(x, y);
	}

	/**
	 * A press, a drag to (toX, toY) and the release there. The drag is sent twice: the kitchen's
	 * plate follows the point that Tutorial took from the drag before.
	 */
	public static void dragFromTo(int x, int y, int toX, int toY) {
		press(x, y);
		drag(toX, toY);
		drag(toX, toY);
		release(toX, toY);
	}

	public static void step(int updates) {
		for (int i = 0; i < updates; i++) {
			canvas.step();
		}
	}

	/** Paints the running level into an off-screen image of the canvas's size. */
	public static Image paint() {
		Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
		canvas.paint(image.getGraphics());
		return image;
	}
}

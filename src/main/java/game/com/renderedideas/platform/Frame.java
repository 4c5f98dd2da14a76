package game.com.renderedideas.platform;

import java.util.Vector;

/**
 * One picture of an animation.
 */
public final class Frame extends Bitmap {

	private Frame(String path) {
		super(path);
	}

	/** Loads prefix1.png, prefix2.png, ... until the next one is missing. */
	public static Frame[] loadSequence(String prefix) {
		Vector frames = new Vector();
		while (Frame.class.getResource("/" + prefix + (frames.size() + 1) + ".png") != null) {
			frames.addElement(new Frame(prefix + (frames.size() + 1) + ".png"));
		}
		Frame[] sequence = new Frame[frames.size()];
		frames.copyInto(sequence);
		return sequence;
	}
}

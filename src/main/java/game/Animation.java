package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.GameMIDlet;

/**
 * The frame sets of one object. update() steps the current set by the loop's time: round and
 * round when looping, otherwise for the given passes, then it holds the last frame and is done.
 */
public final class Animation {
	Bitmap[][] frames = new Bitmap[0][];
	private int[] msPerFrame = new int[0];
	int currentSet;
	int currentFrame;
	boolean done;
	private boolean loop = true;
	private int passes;
	private int elapsed;

	public Animation(GameObject owner) {
	}

	/** Adds a set; the first set added is the current one. */
	public void setFrames(Bitmap[] set, int msPerFrame) {
		Bitmap[][] sets = new Bitmap[this.frames.length + 1][];
		int[] times = new int[sets.length];
		System.arraycopy(this.frames, 0, sets, 0, this.frames.length);
		System.arraycopy(this.msPerFrame, 0, times, 0, this.frames.length);
		sets[this.frames.length] = set;
		times[this.frames.length] = msPerFrame;
		this.frames = sets;
		this.msPerFrame = times;
	}

	public void play(int set, boolean loop, int times) {
		this.currentSet = set;
		this.currentFrame = 0;
		this.loop = loop;
		this.passes = times;
		this.elapsed = 0;
		this.done = false;
	}

	public void update() {
		if (this.done) {
			return;
		}
		this.elapsed += GameMIDlet.FRAME_MS;
		if (this.elapsed < this.msPerFrame[this.currentSet]) {
			return;
		}
		this.elapsed = 0;
		if (this.currentFrame < this.frames[this.currentSet].length - 1) {
			this.currentFrame++;
		} else if (this.loop || --this.passes > 0) {
			this.currentFrame = 0;
		} else {
			this.done = true;
		}
	}

	public int frameWidth() {
		return this.frames[this.currentSet][this.currentFrame].getWidth();
	}

	public int frameHeight() {
		return this.frames[this.currentSet][this.currentFrame].getHeight();
	}

	/** The width of the widest frame of the current set. */
	public int boundsWidth() {
		int width = 0;
		for (int i = 0; i < this.frames[this.currentSet].length; i++) {
			width = Math.max(width, this.frames[this.currentSet][i].getWidth());
		}
		return width;
	}

	/** The height of the tallest frame of the current set. */
	public int boundsHeight() {
		int height = 0;
		for (int i = 0; i < this.frames[this.currentSet].length; i++) {
			height = Math.max(height, this.frames[this.currentSet][i].getHeight());
		}
		return height;
	}
}

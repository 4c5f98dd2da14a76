package app.game;

import game.com.renderedideas.platform.Bitmap;

/**
 * The frames an object shows; its Animator steps them.
 */
public final class Animation
{
	Bitmap[][] frames = new Bitmap[0][];
	int currentAnim;
	int frameIndex;
	int msPerFrame;

	public Animation(GameObject owner)
	{
	}

	/** Shows these frames from the first, each for ms milliseconds. */
	public final void play(Bitmap[] frames, int ms)
	{
		this.frames = new Bitmap[][] { frames };
		currentAnim = 0;
		frameIndex = 0;
		msPerFrame = ms;
	}

	public final int frameWidth()
	{
		return frames[currentAnim][frameIndex].getWidth();
	}

	public final int frameHeight()
	{
		return frames[currentAnim][frameIndex].getHeight();
	}
}

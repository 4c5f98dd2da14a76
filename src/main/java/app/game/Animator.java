package app.game;

import game.com.renderedideas.platform.GameMIDlet;

/**
 * Steps its owner's frames by the loop's time, round and round.
 */
public final class Animator
{
	private int elapsed;

	public Animator(GameObject owner, int offsetX, int offsetY)
	{
	}

	public final void update(GameObject owner, int offsetX, int offsetY)
	{
		Animation animation = owner.animation;
		elapsed += GameMIDlet.FRAME_MS;
		if (elapsed >= animation.msPerFrame)
		{
			elapsed = 0;
			animation.frameIndex = (animation.frameIndex + 1) % animation.frames[animation.currentAnim].length;
		}
	}
}

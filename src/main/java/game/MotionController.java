package game;

/**
 * Keeps the left and right edges of its owner's current frame, shifted by an offset.
 */
public final class MotionController {
	int left;
	int right;

	public MotionController(GameObject owner, int offsetX, int offsetY) {
		update(owner, offsetX, offsetY);
	}

	public void update(GameObject owner, int offsetX, int offsetY) {
		this.left = owner.position.x - owner.animation.frameWidth() / 2 + offsetX;
		this.right = this.left + owner.animation.frameWidth();
	}
}

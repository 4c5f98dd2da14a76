/*
 * Represents one draggable ingredient for a level. It starts at a home point, follows the pointer
 * while held, and on release either lands in a drop zone near the bottom center or returns home.
 * Landing updates the Tutorial and IngredientHint counters, and only the item whose level matches
 * the current hint step stays snapped to the center slot. update() applies reset requests and
 * shows a drag hint toward a fixed target. Once Tutorial.tutorialDone is set, drags and releases
 * of a touched item are handed to Tutorial instead.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import javax.microedition.lcdui.Graphics;

public final class DragItem extends GameObject {
	private boolean touched;
	private int targetY;
	private int targetX;
	private boolean placed;
	private final int homeY;
	private final int homeX;
	
	private long hintTime;
	private boolean hintShown;
	private Bitmap[] frames;
	private int level;
	
	/**
	 * Toggle that applies a reset from Tutorial at most every other update while
	 * Tutorial.resetPending stays set.
	 */
	private boolean selectPending;
	static boolean hintBlocked;

	public DragItem(int level, float homeX, float homeY) {

		// Fixed destination for the drag hint, 45% across and 80% down the screen.
		this.targetX = (int) (Screen.width * 0.45f);
		this.targetY = (int) (Screen.height * 0.80f);
		
		this.level = level;
		
		this.homeX = (int) homeX;
		this.homeY = (int) homeY;
		this.position = new Point();
		this.position.x = this.homeX;
		this.position.y = this.homeY;
		
		Assets.loadItemImage(level);
		
		this.frames = new Bitmap[1];
		frames[0] = Assets.itemImage;
		animation = new Animation(this);
		animation.setFrames(frames, 500);
	}

	public void update() {
		
		if (selectPending) {
			selectPending = false;
			
		} else if (Tutorial.resetPending && !selectPending) {
			
			this.resetPosition();
			selectPending = true;
		
		}
		
		// While a tutorial step is open, an active item signals a state change on every update.
		if (Tutorial.stepOpen && active) {
			GameWorld.stateChanged = true;
		}
		
		
		// Fires once while this item's level is the current hint step. hintShown clears only after
		// the drag hint's duration has passed and the item is not active.
		if (IngredientHint.currentStep == this.level &&
				!this.hintShown  &&  GameState.hintsEnabled && !DragItem.hintBlocked) {

			if(GameOptions.tutorialsEnabled || DebugFlags.enabled){
				
				this.hintTime  = System.currentTimeMillis();

				// The hint runs from the item's current position to the target, shifted right by
				// the hint icon's width.
				GameWorld.dragHint.show(this.position,new Point(targetX + GameWorld.dragHint.icon.getWidth(),targetY), 2,false);
				this.hintShown = true;
				
			}
			
			
		}else {
		
			if(System.currentTimeMillis() - this.hintTime > GameWorld.dragHint.duration && ! this.active){
				
				this.hintShown = false;
			}
		}

	}

	public boolean collides(GameObject other) {
		return false;
	}

	public void onEnter() {
	}

	public void paint(Graphics g) {

		// A held item is skipped here and drawn by paintOverlay, so it is painted only once.
		if (touched) {
			return;
		}

		if(! GameState.hintsEnabled){
			return;
		}
		if (!(Tutorial.plateDone && active)) {
			Bitmap.draw(g, animation.frames[animation.currentSet][animation.currentFrame],
					position.x - (animation.frameWidth() / 2),
					position.y - (animation.frameHeight() / 2));
		}

	}

	public void paintOverlay(Graphics g) {
		if ((touched || placed) && !(Tutorial.plateDone && active)) {
			Bitmap.draw(g, animation.frames[animation.currentSet][animation.currentFrame],
					position.x - (animation.frameWidth() / 2),
					position.y - (animation.frameHeight() / 2));
		}
	}

	public void paintHint(Graphics g) {

	}

	// this method is called to check if our pointer location lies insdide the
	// animation frame or not

	public void pointerPressed(int x, int y) {

		boolean inside = false;

		// Strict bounds exclude the frame edges: a 30-pixel-wide frame at x 100 accepts x from 86
		// to 114.
		if (x < this.position.x + animation.frameWidth()/2
				&& x > this.position.x - animation.frameWidth()/2
				&& y > this.position.y - animation.frameHeight()/2
				&& y < this.position.y + animation.frameHeight()/2) {
			inside = true;
			if (Tutorial.tutorialDone && active) {
				Tutorial.ovenDone = true;
			}
		}
		// Once Tutorial.ovenDone is set, a press anywhere marks the item as touched.
		if (!inside && !Tutorial.ovenDone) {
			touched = false;

			return;

		}

		touched = true;
	}

	public void pointerReleased(int x, int y) {
		// After the tutorial ends, release handling for a held item is left entirely to
		// Tutorial.checkPlate.
		if (Tutorial.tutorialDone && touched) {	
			Tutorial.checkPlate(this);
			return;
		} 

		if (placed) {
			return;
		}

		boolean inZone = false;

		// The drop zone is sized from the image. On a 240×320 screen with a 40×40 image it accepts
		// y between 260 and 328 and x between 96 and 144.
		if (this.position.y > Screen.height - (frames[0].getHeight() * 1.5f)
				&& this.position.y < (Screen.height + (frames[0].getHeight() * 0.2f))
				&& this.position.x > (Screen.width / 2) - frames[0].getWidth() * 0.6f
				&& this.position.x < (Screen.width / 2) + frames[0].getWidth() * 0.6f) {
			
			Tutorial.fridgeCount++;
			inZone = true;
			this.placed = true;
			this.active = true;
			Tutorial.lastStep = this.level;
			
			Tutorial.failCount++;
		}

		if (inZone) {
			Tutorial.lastStep = this.level;
		
			// The flag is static, so it stops the drag hint for every item.
			DragItem.hintBlocked = true;

			// An item placed outside its hint step advances stepIndex and goes home, which also
			// clears placed and active. Once stepIndex passes 4, showSum is set.
			if(IngredientHint.currentStep != Tutorial.lastStep){

				IngredientHint.stepIndex ++;

				if(IngredientHint.stepIndex > 4){
					
					IngredientHint.showSum = true;
				}

				this.resetPosition();
			}else{
				// The item for the current step stays in place, snapped to the center slot a
				// quarter frame height lower.
				this.position.x = GameWorld.layout.centerSlot.x;

				this.position.y = GameWorld.layout.centerSlot.y
						+ (animation.frameHeight() / 4);
			}
			
		} else {
			this.resetPosition();

		}

	}

	public void pointerDragged(int x, int y) {
		if (Tutorial.tutorialDone && touched) {
			Tutorial.followPointer(this);
			return;
		}

		// Plain dragging is refused for an untouched or already placed item, and always once
		// Tutorial.fridgeDone is set.
		if (!touched || placed || Tutorial.fridgeDone) {
			return;
		}
		this.position.x = x;
		this.position.y = y;

	}

	/**
	 * This also clears active and placed, so the item can be dragged again.
	 */
	private void resetPosition() {
		this.position.x = this.homeX;
		this.position.y = this.homeY;
		this.active = false;
		this.placed = false;
	}

}

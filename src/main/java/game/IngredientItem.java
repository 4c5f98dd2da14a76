/*
 * A draggable ingredient for one cooking step. A drop inside the oven box calls attachToPlate,
 * which snaps the item to the centre slot and marks it active only if its step matches
 * IngredientHint.currentStep; otherwise it sends the item home and bumps IngredientHint.stepIndex.
 * Once Tutorial.tutorialDone is set, drags and drops go through Tutorial.followPointer and
 * Tutorial.checkPlate instead. The static locked, forcePlate and hintBlocked are shared by every
 * item, and update turns locked or forcePlate on an active item into a full Tutorial.reset.
 */
package game;

import game.com.renderedideas.platform.Bitmap;

import javax.microedition.lcdui.Graphics;

public final class IngredientItem extends GameObject {
    private int startX;
    private int startY;
    private boolean hovered;
    private boolean inOven;
    private boolean fridgeTriggered;
    static boolean locked;
    private boolean pressed;
    private Bitmap[] frames;
    private final Bitmap[] frameSet;
    private Bitmap currentFrame;
    private int homeY;
    private int homeX;
    private int stepIndex;
    private boolean stepDone;
    static boolean forcePlate;
    private boolean hintShown;
    private long hintTime;
    static boolean hintBlocked;

    public IngredientItem(int stepType, float xOffset, float yOffset)
    {
        // Target of the drag hint, at 45% across and 80% down. On a 320x320 screen that is (144,
        // 256).
        this.startX = (int)(Screen.width * 0.45f);
        this.startY = (int)(Screen.height - Screen.height * 0.2f);
        this.stepIndex = stepType;
        this.homeX = (int)xOffset;
        Assets.loadStepImages(stepType);
        this.currentFrame = Assets.ingredientImage;
        this.frames = new Bitmap[] {this.currentFrame };
        this.frameSet = new Bitmap[] {Assets.ingredientIcon };
        this.animation = new Animation(this);
        this.animation.setFrames(this.frames, 500);
        this.animation.setFrames(this.frameSet, 500);
        // Home y sits a quarter frame below the given offset. The constructor and returnHome both
        // place the item here.
        this.homeY = (int)yOffset + this.animation.frameHeight() / 4;
        this.position = new Point();
        this.position.x = this.homeX;
        this.position.y = this.homeY;
        this.motion = new MotionController(this, this.originX, this.originY);
    }

    
    @Override
	public void update()
    {
        // locked comes from a release that follows a press on a burnt dish, and forcePlate comes
        // from Tutorial.onTurnComplete. Only an active item acts on them. resetPending is true
        // while Tutorial.reset runs, so hints stay enabled, and it is cleared right after.
        if ((locked || forcePlate) && this.active)
        {
            GameWorld.resetRequested = true;
            Tutorial.resetPending = true;
            Tutorial.reset();
            Tutorial.stepOpen = true;
            Tutorial.stepStarted = true;
            Tutorial.stepReady = true;
            Tutorial.resetPending = false;
            locked = false;
        }
        if (this.stepDone)
        {
            this.stepDone = false;
        }
        // Runs at most once per instance, because fridgeTriggered is never cleared here.
        if (Tutorial.burnt && !this.fridgeTriggered && this.active)
        {
            this.attachToPlate();
            this.animation.play(1, false, 5);
            this.fridgeTriggered = true;
        }
        if (Tutorial.resetPending && !this.stepDone)
        {
            this.returnHome();
            this.stepDone = true;
        }
        // The drag hint shows once for the matching step. It re-arms only after its duration has
        // passed while the item is inactive. hintBlocked stops it after any oven drop.
        if (IngredientHint.currentStep == this.stepIndex && !this.hintShown && GameState.hintsEnabled && !hintBlocked)
        {
            if (GameOptions.tutorialsEnabled || DebugFlags.enabled)
            {
                this.hintTime = System.currentTimeMillis();
                
                // The hint path runs from the item's current position to startX, shifted right by
                // the hint icon width, at startY.
                GameWorld.dragHint.show(this.position, new Point(this.startX + GameWorld.dragHint.icon.getWidth(), this.startY), 2, false);
                this.hintShown = true;
            }
        }
        else if (System.currentTimeMillis() - this.hintTime > GameWorld.dragHint.duration && !this.active)
        {
            this.hintShown = false;
        }
    }

    
    public void paint(Graphics g)
    {
    }

    @Override
	public boolean collides(GameObject obj)
    {
        return false;
    }

    @Override
	public void onEnter()
    {
    }

    @Override
	public void pointerPressed(int x, int y)
    {
        boolean inside = false;
        // Hit test against the current frame's box, centred on position. Points exactly on an edge
        // count as outside.
        if (x < this.position.x + this.animation.frameWidth() / 2 && x > this.position.x - this.animation.frameWidth() / 2 && y > this.position.y - this.animation.frameHeight() / 2 && y < this.position.y + this.animation.frameHeight() / 2)
        {
            inside = true;
            if (Tutorial.tutorialDone && this.active)
            {
                Tutorial.ovenDone = true;
            }
        }
        // Once Tutorial.ovenDone is set, every item counts as hovered on each press until
        // Tutorial.reset clears it.
        if (inside || Tutorial.ovenDone)
        {
            this.hovered = true;
        }
        else
        {
            this.hovered = false;
        }
    }

    @Override
	public void pointerReleased(int x, int y)
    {
        // pressed is set only by pointerDragged on a burnt dish. The release then sets locked,
        // which the next update of an active item turns into a reset.
        if (this.pressed)
        {
            this.pressed = false;
            Tutorial.fridgeDone = false;
            locked = true;
        }
        if (Tutorial.tutorialDone && this.hovered)
        {
            Tutorial.checkPlate(this);
        }
        else
        {
            // An item already in the oven ignores further releases until returnHome clears inOven.
            if (this.inOven)
            {
                return;
            }
            // The oven box spans 45% to 58% of the width, and in y from the screen height minus
            // 1.5 frame heights to the screen height plus 0.4 frame heights. With height 320 and a
            // 40 px frame, y must lie in (260, 336).
            boolean overOven = this.position.x > Screen.width * 0.45f && this.position.x < Screen.width * 0.58f && this.position.y > Screen.height - this.frames[0].getHeight() * 1.5f && this.position.y < Screen.height + this.frames[0].getHeight() * 0.4f;
            if (overOven)
            {
                this.inOven = true;
                Tutorial.fridgeCount++;
            }
            if (overOven)
            {
                hintBlocked = true;
               this.attachToPlate();
            }
            else
            {
                this.returnHome();
            }
        }
    }

    private void attachToPlate()
    {
        // At the wrong step, returnHome also clears the inOven flag that the drop just set, so the
        // item can be dragged and dropped again.
        if (IngredientHint.currentStep != this.stepIndex)
        {
            this.returnHome();
            IngredientHint.stepIndex++;
            if (IngredientHint.stepIndex >= 3)
            {
               IngredientHint.showSum = true;
            }
        }
        else
        {
            // Snaps a quarter frame below centerSlot, the same anchor that Tutorial.checkPlate
            // returns rejected items to. Tutorial.update reads stepsCompleted and currentStep to
            // decide when the plate is ready.
            this.position.x = GameWorld.layout.centerSlot.x;
            this.position.y = GameWorld.layout.centerSlot.y + this.animation.frameHeight() / 4;
            Tutorial.stepsCompleted++;
            Tutorial.currentStep = this.stepIndex;
            this.active = true;
        }
    }

    @Override
	public void pointerDragged(int x, int y)
    {
        // After the plate is done, only the active item can still be dragged.
        if (Tutorial.plateDone && !this.active)
        {
            return;
        }
        // A drag by a hovered item on a burnt dish cancels the playfield action and records a
        // press for pointerReleased.
        if (Tutorial.burnt && this.hovered && !locked)
        {
            this.pressed = true;
            Playfield.instance.cancelAction();
        }
        if (Tutorial.tutorialDone && this.hovered)
        {
            // followPointer moves the item only if the drag began in Tutorial's centre box and the
            // item is active.
            Tutorial.followPointer(this);
        }
        else
        {
            if (this.hovered && !this.inOven && !Tutorial.fridgeDone)
            {
                // A free drag puts the item's centre exactly at the pointer.
                this.position.x = x;
                this.position.y = y;
            }
        }
    }

    @Override
	public void paintHint(Graphics g)
    {
    }

    @Override
	public void paintOverlay(Graphics g)
    {
        // The item is hidden only when the plate is done, the item is active and the dish is not
        // burnt.
        if (Tutorial.burnt || !Tutorial.plateDone || !this.active)
        {
            // Draws the current frame of the current set, centred on position.
            Bitmap.draw(g, this.animation.frames[this.animation.currentSet][this.animation.currentFrame], this.position.x - this.animation.frameWidth() / 2, this.position.y - this.animation.frameHeight() / 2);
        }
    }

   
    /**
     * Also clears active, so checkPlate and the reset in update ignore this item afterwards.
     */
    private void returnHome()
    {
        this.position.x = this.homeX;
        this.position.y = this.homeY;
        this.active = false;
        this.inOven = false;
    }
}

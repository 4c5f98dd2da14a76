package game;

import game.com.renderedideas.platform.Bitmap;

import javax.microedition.lcdui.Graphics;

/**
 * Tutorial runs the guided first round. Its state is static so that IngredientItem, IngredientHint
 * and GameWorld can read and set it without holding an instance.
 */
public final class Tutorial extends GameObject {
    static boolean fridgeDone;
    static int fridgeCount;
    public static boolean tutorialDone;
    static boolean ovenDone;
    static boolean plateDone;
    private static boolean ovenOn;
    static boolean burnt;
    private static boolean isDragging;
    private static Point dragPoint;
    static int lastStep;
    static int currentStep;
    public static boolean stepOpen;
    public static boolean stepStarted;
    public static boolean stepReady;
    private Point handPosition;
    private static int dialAngle;
    private static boolean knobTouched;
    private boolean dialSpun;
    static boolean plateReady;
    static int stepsCompleted;
    static int failCount;
    private static Point basePos;
    private static boolean stepDelayed;
    static int retries;
    static boolean resetPending;
    private static boolean ovenHintShown;
	private boolean pulseShown;


    public Tutorial() {
        this.position = new Point();
        dragPoint = new Point();
        // The base point sits 80% across and 56.5% down. On a 240x320 screen that is (192, 180).
        this.position.x = (int)(Screen.width * 0.8f);
        this.position.y = (int)(Screen.height * 0.565f);
        // basePos keeps a static copy of the base point so the static checkPlate can test against
        // it.
        basePos = new Point(0, 0);
        basePos.x = this.position.x;
        basePos.y = this.position.y;
        // The fridge tap hint appears only when hints are off and either tutorials or the debug
        // flag are on.
        if (!GameState.hintsEnabled) {
            if (GameOptions.tutorialsEnabled || DebugFlags.enabled) {
            	System.out.println("Fridge tuts...............");
                GameWorld.tapHint.show(new Point((int)(Screen.width *  0.3f), (int)(Screen.height * 0.4f)));
            }
        }
        this.handPosition = new Point();
        this.handPosition.x = this.position.x;
        this.handPosition.y = this.position.y;
        knobTouched = false;
        this.dialSpun = false;
    }
    
   
    @Override
	public void update()
    {
        if (stepReady)
        {
            stepReady = false;
        }
        if (resetPending)
        {
            resetPending = false;
        }
        if (!tutorialDone)
        {
            if (plateReady)
            {
                // This fires only on the first completed step. The placed step must equal the
                // hint's current step, and either lastStep also matches or the step is 5 or
                // higher.
                if (stepsCompleted == 1 && currentStep == IngredientHint.currentStep && (lastStep == IngredientHint.currentStep || currentStep >= 5))
                {
                    stepDelayed = true;
                }
                // stepDelayed stays set until reset(), so from then on every update with
                // plateReady marks the tutorial done.
                if (stepDelayed)
                {
                    tutorialDone= true;
                }
            }
           
        }
        // the hand circles around the base position by dialAngle
        this.handPosition.x = (int)Geometry.rotateX(this.position.x, this.position.y, this.position.x, this.position.y - Assets.ovenImage.getWidth() * 0.42f, dialAngle);
        this.handPosition.y = (int)Geometry.rotateY(this.position.x, this.position.y, this.position.x, this.position.y - Assets.ovenImage.getWidth() * 0.42f, dialAngle);
        // The angle drops by 2 per update from 0 and stops at -360 after 180 updates, or earlier
        // if the knob is touched. dialSpun then lets onTurnComplete run once per instance.
        if (ovenOn && dialAngle > -360 && !knobTouched)
        {
            dialAngle -= 2;
        }
        else if (ovenOn && !this.dialSpun)
        {
            this.onTurnComplete();
            this.dialSpun = true;
        }
        // ovenHintShown limits the oven drag hint to once per reset.
        if (plateReady && !ovenHintShown)
        {
            if (GameOptions.tutorialsEnabled || DebugFlags.enabled)
            {
            	System.out.println("oven tuts...............");
                GameWorld.dragHint.show(new Point((int)(Screen.width * 0.5f), (int)(Screen.height * 0.8f)), this.position, 2, false);
                ovenHintShown = true;
            }
        }
        // plateReady is cleared on the update after it is set. While its condition holds it
        // therefore alternates, so the checks above see it only on every other update.
        if (plateReady)
        {
            plateReady = false;
        }
        else if (currentStep == IngredientHint.currentStep && lastStep == IngredientHint.currentStep)
        {
            plateReady = true;
        }
        else if (currentStep > 6 && currentStep == IngredientHint.currentStep)
        {
            plateReady = true;
        }
        // This window is the middle third of the turn, exclusive at both ends. The pulse hint
        // fires once per instance.
        if (dialAngle < -120 &&dialAngle > -240) {
	        if (GameOptions.tutorialsEnabled || DebugFlags.enabled)
	        {
	            
            	if(!pulseShown){
	            	GameWorld.tapHint.show(new Point(basePos.x, basePos.y));
	            	pulseShown = true;
            	}
	        }
        }
        
        
    }

    /**
     * Stopping between -120 and -240 burns the dish: it sets burnt. Any other stopping
     * angle forces the plate and asks IngredientHint to advance. Both ends are exclusive, as in
     * update and paintHint.
     */
    private void onTurnComplete()
    {
        if (dialAngle < -120 && dialAngle > -240)
        {
            burnt = true;
            return;
        }
        IngredientItem.forcePlate = true;
        IngredientHint.advance = true;
    }

    @Override
	public void paint(Graphics g) {
    }

    @Override
	public boolean collides(GameObject obj) {
        return false;
    }

    @Override
	public void onEnter() {
    }

    @Override
	public void pointerPressed(int x, int y) {
        // The press must land in the box 40-60% across and 60-80% down. Drags update dragPoint
        // only while that flag holds.
        boolean inside = y > Screen.height * 0.6f && y < Screen.height * 0.8f && x > Screen.width * 0.4f && x < Screen.width * 0.6f;
        if (inside)
        {
            isDragging = true;
        }
        else
        {
            isDragging = false;
        }
        // A tap right of the base's left edge, within its vertical band, freezes the sweep at its
        // current angle and resolves it at once.
        if (ovenOn && !knobTouched) {
                inside = x > basePos.x - Assets.fridgeImage.getWidth() && y > basePos.y - Assets.fridgeImage.getHeight() / 2 && y < basePos.y + Assets.fridgeImage.getHeight() / 2;
            if (inside)
            {
                knobTouched = true;
                GameWorld.tapHint.dismissed = true;
                this.onTurnComplete();
            }
        }
    }

    @Override
	public void pointerReleased(int x, int y) {
    }

    @Override
	public void pointerDragged(int x, int y) {
        if (isDragging)
        {
            dragPoint.x = x;
            dragPoint.y = y;
        }
    }

    @Override
	public void paintHint(Graphics g) {
        Bitmap.draw(g, Assets.fridgeImage, (int)(this.position.x - Assets.fridgeImage.getWidth() * 0.4f), this.position.y - Assets.fridgeImage.getHeight() / 2);
        if (ovenOn)
        {
            Bitmap.draw(g, Assets.ovenImage, this.position.x - Assets.ovenImage.getWidth() / 2, this.position.y - Assets.ovenImage.getHeight() / 2);
            if (dialAngle < -120 && dialAngle > -240)
            {
                Bitmap.draw(g, Assets.ovenGlow, this.position.x - Assets.ovenImage.getWidth() / 2, this.position.y - Assets.ovenImage.getHeight() / 2);
            }
            Bitmap.draw(g, Assets.handImage, this.handPosition.x - Assets.handImage.getWidth() / 2, this.handPosition.y - Assets.handImage.getHeight() / 2);
        }
    }

    @Override
	public void paintOverlay(Graphics g) {
    }

    public static void followPointer(GameObject obj)
    {
        if (isDragging && obj.active)
        {
            obj.position.x = dragPoint.x;
            obj.position.y = dragPoint.y;
        }
    }

    /**
     * Inactive objects are ignored. An object is sent back to the plate anchor, a quarter frame
     * lower, if it lands outside the base area or burnt is set. Otherwise the plate counts as
     * done and the sweep starts.
     */
    static void checkPlate(GameObject obj)
    {
        if (!obj.active)
        {
            return;
        }
        boolean onBase = !burnt && obj.position.x > basePos.x - Assets.fridgeImage.getWidth() && obj.position.y > basePos.y - Assets.fridgeImage.getHeight() / 2 && obj.position.y < basePos.y + Assets.fridgeImage.getHeight() / 2;
        if (!onBase)
        {
            
            obj.position.x = GameWorld.layout.centerSlot.x;
            obj.position.y = GameWorld.layout.centerSlot.y + obj.animation.frameHeight() / 4;
        }
        else
        {
            plateDone = true;
            fridgeDone = true;
            GameWorld.dragHint.visible = false;
            ovenOn = true;
        }
    }

    /**
     * Restores all turn state. hintsEnabled is cleared only when no reset is pending, so callers
     * that set resetPending first keep hints on.
     */
    public static void reset()
    {
        IngredientItem.locked = false;
        dialAngle = 0;
        plateReady = false;
        ovenHintShown = false;
        tutorialDone = false;
        ovenDone = false;
        plateDone = false;
        ovenOn = false;
        burnt = false;
        isDragging = false;
        fridgeCount = 0;
        retries = 0;
        stepsCompleted = 0;
        failCount = 0;
        // -1 keeps lastStep distinct from currentStep, which restarts at 0.
        lastStep = -1;
        currentStep = 0;
        knobTouched = false;
        stepDelayed = false;
        IngredientItem.forcePlate = false;
        if (!resetPending)
        {
            GameState.hintsEnabled = false;
            resetPending = false;
        }
    }
}

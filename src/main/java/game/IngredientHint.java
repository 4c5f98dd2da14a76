/*
 * Shows a delayed hint bubble that steps through three ingredient steps in order, A then B then C.
 * The constructor loads step A, and update calls advance when the static advance flag is raised or
 * when the playfield animation is in set 4 while ready is false. Each advance loads the next
 * step's images, or marks the hint finished after C. IngredientItem reads the static currentStep
 * and sets stepIndex and showSum.
 */
package game;

import game.com.renderedideas.platform.Bitmap;

import javax.microedition.lcdui.Graphics;

public final class IngredientHint extends GameObject {
	private float hintX = Screen.width * 0.75F;
    private float hintY = Screen.height * 0.2F;
    /**
     * Counts drops made at a step other than currentStep. IngredientItem increments it and sets
     * showSum once it reaches 3.
     */
    static int stepIndex; 
    private int labelX;
    private Bitmap leftImage;
    /**
     * Step id most recently loaded. IngredientItem and Tutorial compare their own step ids against
     * it.
     */
    static int currentStep;
    static boolean showSum;
    private Bitmap resultImage;
    private Bitmap secondImage;
    private int stepA;
    private int stepB;
    private int stepC;
    /**
     * Set by loadStep and by advance at the last step. The set-4 branch of update advances only
     * while it is false.
     */
    private static boolean ready;
    private boolean finished;
    /**
     * Raised from outside, for example by Tutorial when the dial stops, and cleared by update
     * after one advance, so each raise moves exactly one step.
     */
    static boolean advance;
    /**
     * Construction time. Both paint methods stay blank for the first 2200 ms after it.
     */
    private final long startTime = System.currentTimeMillis();

    /**
     * s1 is loaded first because labelX is computed from secondImage, which loadStep sets.
     */
    public IngredientHint(int s1, int s2, int s3)
    {
        this.stepA = s1;
        this.stepB = s2;
        this.stepC = s3;
        this.loadStep(s1);
        // Puts the right edge of the second image at 75% of the screen width, the same x as hintX.
        // It is fixed from step A's image and not recomputed for B or C.
        this.labelX = (int)(Screen.width * 0.75F - this.secondImage.getWidth());
    }

    /**
     * Clears showSum, so each new step starts by showing only its own icon.
     */
    private void loadStep(int stepIndex)
    {
        showSum = false;
        currentStep = stepIndex;
        Assets.loadStepImages(stepIndex);
        Assets.loadStepResult(stepIndex);
        this.leftImage = Assets.ingredientIcon;
        this.resultImage = Assets.resultIcon;
        this.secondImage = Assets.ingredientImage;
        ready = true;
    }
    
    @Override
	public void update()
    {
        if (Playfield.instance.animation.currentSet == 4 && !ready)
        {
            this.advance();
        }
        else if (advance)
        {
            this.advance();
            advance = false;
        }
    }

    private void advance()
    {
        // C is checked before A and B, so if the step ids repeat, the hint finishes rather than
        // reloading.
        if (currentStep == this.stepC)
        {
            this.finished = true;
            ready = true;
            return;
        }
        if (currentStep == this.stepA)
        {
            this.loadStep(this.stepB);
            return;
        }
        if (currentStep == this.stepB)
        {
            this.loadStep(this.stepC);
        }
    }

    @Override
	public void paint(Graphics g)
    {
        if (!GameState.hintsEnabled)
        {
            return;
        }
        if (this.finished)
        {
            return;
        }
        if (System.currentTimeMillis() - this.startTime < 2200)
        {
            return;
        }
        // Before showSum only the current ingredient is drawn. After it, the second image is drawn,
        // followed by " + " and the result unless this is the last step.
        if (!showSum)
        {
            // The icon is centred on hintX, and its y is raised by a fifth of the bubble height.
            // For example, with hintY 64 and a 100 px bubble, its centre lands at 44.
            Bitmap.draw(g, this.leftImage, (int)(this.hintX - this.leftImage.getWidth() / 2), (int)(this.hintY - Assets.hintBubble.getHeight() * 0.2f - this.leftImage.getHeight() / 2));
            return;
        }
        Bitmap.draw(g, this.secondImage, this.labelX, (int)(this.hintY - Assets.hintBubble.getHeight() * 0.2f - this.leftImage.getHeight() / 2));
        if (currentStep != this.stepC)
        {
            Progress.font.drawText(" + ", g, (int)(this.labelX + this.secondImage.getWidth() * 0.8f), (int)(this.hintY - Assets.hintBubble.getHeight() * 0.2f - this.leftImage.getHeight() / 2));
            // x is labelX plus half the result width plus the width of "  +", which places the
            // result after the plus sign.
            Bitmap.draw(g, this.resultImage, this.labelX + this.resultImage.getWidth() / 2 + Progress.font.textWidth("  +"), (int)(this.hintY - Assets.hintBubble.getHeight() * 0.2f - this.leftImage.getHeight() / 2));
        }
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
    }

    @Override
	public void pointerReleased(int x, int y)
    {
    }

    @Override
	public void pointerDragged(int x, int y)
    {
    }

    @Override
	public void paintHint(Graphics g)
    {
        if (!GameState.hintsEnabled)
        {
            return;
        }
        if (this.finished)
        {
            return;
        }
        if (System.currentTimeMillis() - this.startTime < 2200)
        {
            return;
        }
        // The bubble is centred on (hintX, hintY), which is 75% across and 20% down.
        Bitmap.draw(g, Assets.hintBubble, (int)(this.hintX - Assets.hintBubble.getWidth() / 2), (int)(this.hintY - Assets.hintBubble.getHeight() / 2));
    }

    @Override
	public void paintOverlay(Graphics g)
    {
    }
}

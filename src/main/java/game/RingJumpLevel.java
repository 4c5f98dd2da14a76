/*
 * A hoop for a jumping mini-game that moves up and down the screen. update moves it by velocity.y
 * in the current direction, reverses it at the vertical limits and speeds it up as
 * GameState.ringJumpScore.hits grows. collides checks the Playfield player's position against the
 * hoop and records misses. paintHint draws a hanging line and the ring image, and paintOverlay
 * draws the animation frame.
 */
package game;

import game.com.renderedideas.platform.Bitmap;

import javax.microedition.lcdui.Graphics;

public final class RingJumpLevel extends GameObject
{
    private int lineOffsetX;
    private int offsetY;
    private int offsetX;
    boolean onCollision;
    private int currentScore;
    private int lastScore;
    private int direction;
    Point speed;

    public RingJumpLevel()
    {
        this.depth = 612;
        this.position = new Point();
        this.velocity = new Point();
        this.speed = new Point();
        this.velocity.x = 1;
        this.velocity.y = 2;
        this.speed.y = 2;
        this.direction = 1;
        this.position.x = (int)(Screen.width * 0.55);
        this.position.y = (int)(Screen.height * 0.6);
        this.animation = new Animation(this);
        this.animation.setFrames(Assets.ringFrames, 500);
       
        // This origin is passed to the MotionController here and again on every update.
        this.originY = -20;
        
        this.motion = new MotionController(this, this.originX, this.originY);
       
        this.lastScore = 0;
        this.offsetX = (int)(Screen.width * 0.12);
        this.offsetY = (int)(Screen.height * 0.36);
        this.lineOffsetX = (int)(Screen.width * 0.03);
    }

    
    @Override
	public void update()
    {
        // Reverses once the top edge rises more than 30% of the screen height above the top, or
        // the bottom edge passes 20% below the bottom, so the hoop partly leaves the screen before
        // turning.
        if (this.position.y - this.animation.boundsHeight() / 2 < -(int)(Screen.height * 0.3) || this.position.y + this.animation.boundsHeight() / 2 > Screen.height + (int)(Screen.height * 0.2f))
        {
            this.direction = -this.direction;
        }
        this.position.y += this.velocity.y * this.direction;
        this.motion.update(this, this.originX, this.originY);
        this.currentScore = GameState.ringJumpScore.hits;
        // speed up every 10 points
        if (this.currentScore - this.lastScore > 10)
        {
            // The test is strictly greater than, so with lastScore 0 the first speed-up comes at
            // 11 hits (velocity 2 to 3) and the next at 22.
            this.velocity.y++;
            this.lastScore = this.currentScore;
        }
        
    }

    @Override
	public void paint(Graphics g)
    {
    }

    @Override
	public boolean collides(GameObject obj)
    {
        // && binds tighter than ||, so the x test applies only to the below-the-hoop case; a
        // player higher than the hoop by more than 35% of its bounds height misses regardless of
        // x. The check applies from the player's animation frame 3 on. With 100 px bounds, the
        // safe band is within 35 px of the hoop centre.
        if (Playfield.instance.animation.currentFrame >= 3 && (Playfield.instance.position.y < this.position.y - this.animation.boundsHeight() * 0.35f || Playfield.instance.position.y > this.position.y + this.animation.boundsHeight() * 0.35f && Playfield.instance.position.x < this.position.x))
        {
        	System.out.println("/.......   ON COLLLISION");
            System.out.println("CRASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSH");
            GameState.ringJumpScore.onMiss();
            // Switches the player to animation set 20 without looping. collides still returns
            // false.
            Playfield.instance.animation.play(20, false, -1);
        }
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
    	// The line is a black rectangle 2 px wide, from y 0 down to the hoop's top edge.
    	Bitmap.fillRect(g, this.position.x - this.lineOffsetX, 0, 2, this.position.y - this.animation.boundsHeight() / 2, 0, 0, 0);
        Bitmap.draw(g, Assets.ringImage, this.position.x - this.offsetX, this.position.y - this.offsetY);
    }

    @Override
	public void paintOverlay(Graphics g)
    {
        Bitmap.draw(g, this.animation.frames[this.animation.currentSet][this.animation.currentFrame], this.position.x - this.animation.frameWidth() / 2, this.position.y - this.animation.frameHeight() / 2);
    }
}

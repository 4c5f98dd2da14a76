/*
 * Drives a ball that sits at the paddle anchor and reacts, once each per round, to hits from the
 * opponent and the swinging mouse. collides() records a hit by setting direction and bounce flags,
 * and update() applies them. A round ends once the ball has gone above the top and come back down,
 * or has left the screen sideways. On that reset, update() pauses, settles misses, lives and
 * score, then clears the round flags. The static flags and lives are shared across instances and
 * read by other classes.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Frame;
import game.com.renderedideas.platform.Storage;
import javax.microedition.lcdui.Graphics;

public final class BounceBall extends GameObject {

	private int bumpSpeed;
	private boolean stuck;
	private boolean hitOpponent;
	private boolean hitMouse;
	private boolean bouncing;
	private boolean moving;
	private boolean showing;
	private int direction;
	
	/**
	 * passedTop is set once the ball goes above y 0, and needsReset follows when it comes back
	 * below. Both are cleared together when update() handles the reset.
	 */
	static boolean passedTop;
	private static boolean needsReset;
	private static boolean wasBlocked;
	static boolean roundOver;
	/**
	 * Shared life counter starting at 5. Each reset takes one life and a scored round gives it
	 * back, so only rounds without a center hit cost a life.
	 */
	static int lives = 5;
	private boolean missed;
	private boolean scored;
	private boolean scoreAwarded;
	
	public BounceBall() {
		this.position = new Point();
		this.velocity = new Point();
		// Horizontal step is 1.5% of screen width, truncated: 3 pixels on a 240-pixel screen.
		this.velocity.x = (int) (Screen.width * 0.015f);
		this.animation = new Animation(this);
		animation.setFrames(Frame.loadSequence("images/play/ball"), 100);
		positionAtPaddle();
		motion = new MotionController(this,originX,originY);
	}
	
	public void update() {
		
		// Frames advance only while the index is below 3, so the animation stops on the fourth
		// frame instead of looping.
		if(this.animation.currentFrame < 3)
			this.animation.update();

		
		if(this.position.y < 0){
			BounceBall.passedTop= true;
		}
		
		if(BounceBall.passedTop && this.position.y > 0){

			BounceBall.needsReset = true;

		}

		
		// The position is rebuilt from the paddle every update before the horizontal step. The
		// ball therefore sits one velocity step beside the paddle anchor rather than moving
		// further each frame.
		positionAtPaddle();
		
		if(this.moving){
		
			this.position.x += this.direction*this.velocity.x;
		} 
	
		
		
		if(BounceBall.needsReset){
		    
		    try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				
				e.printStackTrace();
			}
			// A round counts as a miss only when Stats recorded no score for it.
			if(! Stats.scoredThisRound){
				Stats.missCount++;
			}

			Stats.scoredThisRound = false;
			this.showing = false;
			// Taking a life and returning it on a score leaves the count unchanged: 3 lives stay 3
			// on a scored round and drop to 2 otherwise.
			BounceBall.lives--;

			if (this.scoreAwarded) {
				Progress.score++;

				BounceBall.lives++;
				// A scored round also turns off the playground tutorial and saves that under the
				// PLAYGROUND_TUTS key.
				if(GameOptions.playgroundTutorialPending){
					GameOptions.playgroundTutorialPending = false;
					Storage.save("PLAYGROUND_TUTS", "false");
				}
			}
			
			this.scoreAwarded = false;
			
			if (BounceBall.lives <= 0) {
				BounceBall.delayBriefly();
			}

			Stats.roundActive = false;
			BounceBall.roundOver = false;

			this.scored = false;
			this.missed = false;

			BounceBall.wasBlocked = false;
			BounceBall.needsReset = false;
			BounceBall.passedTop = false;

			this.stuck = false;
			this.velocity.y = 0;
			Opponent.roundReset = true;
			this.hitOpponent = false;
			this.hitMouse = false ;
			this.bouncing = false;
			this.moving = false;
			// 0.05% of the height truncates to 0 on any screen under 2000 pixels tall, e.g. 320 ×
			// 0.0005 = 0.16 → 0.
			this.bumpSpeed = (int) (Screen.height*0.0005);
			positionAtPaddle();
			this.direction = 0;
			
			
		}
		
		// Leaving the screen sideways only sets the flag; the reset itself runs on the next
		// update.
		if(this.position.x > Screen.width || this.position.x <0){
			BounceBall.needsReset = true;
		}
	
		motion.update(this,originX,originY);
	}

	static void delayBriefly() {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private void positionAtPaddle() {
		
		this.position.x = (int) (Paddle.instance.position.x + (Screen.width * 0.03));

		this.position.y =  (int) (Screen.height * 0.9);
	}

	public void paint(Graphics g) {

		Bitmap.draw(g, animation.frames[animation.currentSet][animation.currentFrame],
				position.x - (animation.frameWidth() / 2), position.y
				- (animation.frameHeight()  / 2));
	}
	
	/**
	 * Always returns false; hits are recorded through the ball's own flags instead.
	 */
	public boolean collides(GameObject other) {
		
		if(BounceBall.passedTop ){
		
			if(!this.hitOpponent && other instanceof Opponent){
				
				
				// This only acts after passedTop is set. The ball's edges are compared with
				// the middle 60% of the opponent frame. A hit to the left sends the ball left, a
				// hit to the right sends it right, and a hit in the middle stops it and awards the
				// score. Each hit counts once per round.
				boolean underLeft = (motion.left +  animation.frameWidth()/2) < (other.position.x  - (Opponent.frames[0].getWidth() * 0.3f));

				
				boolean underRight = (motion.right - animation.frameWidth()/2) > (other.position.x + (Opponent.frames[0].getWidth() * 0.3));
				
				if(underLeft){
					this.showing = true;
					applyBounce();
				
					this.direction = -1;
					
				}else if(underRight){
					
					
					this.showing = true;
					applyBounce();
					this.direction = 1;
				}
				else{
					
					this.moving = false;
					this.scoreAwarded = true;
					
				}
					 
				this.hitOpponent = true;
					
			}else if(!this.hitMouse && other instanceof SwingingMouse){
				
				
				
				// A mouse hit cancels a score already awarded by a center hit in the same round.
				this.scoreAwarded = false;
				applyBounce();
				this.hitMouse = true;
				// The ball leaves opposite to the mouse's current swing, so a mouse moving left
				// (−1) sends it right.
				if(SwingingMouse.direction == -1){
					this.direction = 1 ;
				}else{
					this.direction = -1;
				}
				
			}
		}
		
	
		return false;
	}

	/**
	 * Reverses and damps the vertical speed: 10 becomes −8, because the compound multiply
	 * truncates back to int. bumpSpeed becomes 0.8% of the height, which is 2 on a 320-pixel
	 * screen.
	 */
	private void applyBounce() {
		

		this.velocity.y = -this.velocity.y;
		this.velocity.y *=0.80f;
		this.bumpSpeed = (int) (Screen.height * 0.008f);
		
		this.moving = true;
		this.bouncing = true;
	}

	public void onEnter() {

	}

	public void paintHint(Graphics g) {
	}

	public void paintOverlay(Graphics g) {
	}

	public void pointerPressed(int x, int y) {

		// A press snaps the ball back to the paddle anchor.
		positionAtPaddle();

	}

	public void pointerReleased(int x, int y) {
	}

	public void pointerDragged(int x, int y) {
	}
}

/*
 * Target of a whack-a-mole mini-game: an animated mouse drawn at one of nine fixed points. Each
 * onEnter picks a point and swaps the scene's GameWorld.mouse for a new instance placed there.
 * Presses inside the animation bounds count as hits on GameState.mouseHoleScore, and presses
 * outside count as misses, except that skipRelease lets one outside press through uncounted.
 * update shifts the sprite down while frame 0 shows, and paintHint draws it.
 */
package game;

import game.com.renderedideas.platform.Bitmap;
import game.com.renderedideas.platform.Frame;
import game.com.renderedideas.platform.GameMIDlet;
import game.com.renderedideas.platform.Utility;

import javax.microedition.lcdui.Graphics;

public final class MouseHoleLevel extends GameObject
{
    private Frame[] frames;
    private int wobbleOffset;
    static boolean reversed = false;
    static boolean skipRelease;
    private Point chosenPos;

    public MouseHoleLevel(int x, int y)
    {
    	this.depth = 614;
    	this.position = new Point();
        this.position.x = x;
        this.position.y = y;
        this.velocity = new Point();
		this.animation = new Animation(this);
		// The loaded sequence is copied in reverse into a new array, so playback runs from the
		// last loaded frame to the first.
		Frame[] loaded = Frame.loadSequence("images/playground/Mice/Mice");
    	Frame[] backwards = new Frame[loaded.length];
        // frames are stored in reverse order
        for (int i = 0; i < loaded.length; i++)
        {
            backwards[i] = loaded[loaded.length - 1 - i];
        }
        this.frames = backwards;
        // Touch devices get a frame timing of 700, and all other devices get 2000.
        if (GameMIDlet.instance.isTouchSupported())
        {
            this.animation.setFrames(this.frames, 700);
        }
        else
        {
            this.animation.setFrames(this.frames, 2000);
        }
        this.animation.play(0, true, 1);
        
    }
    
    @Override
	public void update()
    {
        // While frame 0 shows, the sprite is drawn 6% of the screen height lower, for example 19
        // px on a 320 px screen. Other frames use no offset.
        if (this.animation.currentFrame == 0)
        {
            this.wobbleOffset = (int)(Screen.height * 0.06f);
        }
        else
        {
            this.wobbleOffset = 0;
        }
        this.animation.update();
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
    	// Cases 0 to 8 form a 3x3 grid: x near 50, 150 and 255, crossed with y near 88, 124 and
    	// 163. An index with no matching case leaves Assets.mousePosition as it was.
    	int index = Utility.random(9);
    	switch (index)
        {
            case 0:
                Assets.mousePosition = new Point(62, 88);
                break;
            case 1:
            	Assets.mousePosition = new Point(51, 121);
                break;
            case 2:
            	Assets.mousePosition = new Point(45, 161);
                break;
            case 3:
            	Assets.mousePosition = new Point(150, 87);
                break;
            case 4:
            	Assets.mousePosition = new Point(150, 124);
                break;
            case 5:
            	Assets.mousePosition = new Point(153, 164);
                break;
            case 6:
            	Assets.mousePosition = new Point(250, 88);
                break;
            case 7:
            	Assets.mousePosition = new Point(256, 125);
                break;
            case 8:
            	Assets.mousePosition = new Point(263, 164);
        }
    	chosenPos = Assets.mousePosition;
        // The current GameWorld.mouse is removed and a fresh one is added at the chosen point, so
        // this object itself is never moved.
        GameWorld.scene.remove(GameWorld.mouse);
        GameWorld.mouse = new MouseHoleLevel(chosenPos.x, chosenPos.y);
        GameWorld.scene.add(GameWorld.mouse);
    }

    @Override
	public void pointerPressed(int x, int y)
    {
        // The hit test uses the animation bounds, not the frame size used for drawing. Points on
        // an edge count as misses.
        if (x > this.position.x - this.animation.boundsWidth() / 2 && x < this.position.x + this.animation.boundsWidth() / 2 && y > this.position.y - this.animation.boundsHeight() / 2 && y < this.position.y + this.animation.boundsHeight() / 2)
        {
            GameState.mouseHoleScore.onHit();
            Loader.load(ResourceIds.hitEffect);
        }
        else
        {
            // skipRelease absorbs exactly one outside press and is then cleared, so that press
            // costs no miss.
            if (skipRelease)
            {
                skipRelease = false;
                return;
            }
            // Each counted miss goes to ScoreCounter.onMiss, where the fifth miss ends the game.
            GameState.mouseHoleScore.onMiss();
        }
    }

    @Override
	public void pointerReleased(int x, int y)
    {
        System.out.println("pointer release " + this.position.y);
        // Sets GameState.releaseY to 96% of the screen height on every release, wherever the
        // pointer is.
        GameState.releaseY = (int)(Screen.height * 0.96);
    }

    @Override
	public void pointerDragged(int x, int y)
    {
    }

    @Override
	public void paintHint(Graphics g)
    {
        // wobbleOffset is applied only here, added to the centred y.
        Bitmap.draw(g, this.animation.frames[this.animation.currentSet][this.animation.currentFrame], this.position.x - this.animation.frameWidth() / 2, this.position.y - this.animation.frameHeight() / 2 + this.wobbleOffset);
    }

    @Override
	public void paintOverlay(Graphics g)
    {
    }
}

/*
 * Keeps one scene vector that load fills for the chosen level and then calls onEnter on each
 * object in it. Update, collision, paint and the pointer methods each walk a snapshot of that
 * vector in the same order, so the insertion order in load is also the update and draw order.
 * Level-wide state lives in statics here and in GameState, and load resets the fields that a
 * previous level set before building the new one.
 */
package game;

import game.com.renderedideas.platform.Bitmap;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Builds and runs the levels of package game: 1 kitchen, 2 mouse hole, 3 ring jump, 4 bounce ball,
 * 5 spider and rain.
 */
public final class GameWorld {
	/**
	 * Insertion order is the update, collision and draw order. Level 1 relies on Tutorial staying
	 * the last element.
	 */
	static Vector scene = new Vector();
	static GameObject mouse;
	static GameObject spider;
	static ScreenLayout layout = new ScreenLayout();
	static DragHint dragHint = new DragHint();
	static TapHint tapHint = new TapHint();
	static boolean stateChanged;
	static boolean resetRequested;
	/**
	 * The high-score counter painted over the level. Only levels 2 and 3 set one, so for the other
	 * levels it stays null and nothing is painted.
	 */
	private static ScoreCounter counter;

	public static void load(int level) {
		scene.removeAllElements();
		mouse = null;
		spider = null;
		counter = null;
		dragHint.visible = false;
		tapHint.dismissed = true;
		GameState.state = level;
		// The ring-jump player is built once and reused by every later load of level 3. Its
		// constructor fills Playfield.instance.
		if (Playfield.instance == null) {
			new Playfield();
		}
		switch (level) {
			case 1:
				// A fresh kitchen: its first touch turns the hints on again.
				Tutorial.reset();
				Tutorial.fridgeDone = false;
				layout.init();
				scene.addElement(new IngredientHint(1, 2, 3));
				addStep(1, layout.upperLeftSlot, layout.upperMidSlot);
				addStep(2, layout.lowerLeftSlot, layout.lowerMidSlot);
				addStep(3, layout.highLeftSlot, layout.highMidSlot);
				// Last, so that the items see Tutorial.resetPending before its update clears it.
				scene.addElement(new Tutorial());
				break;
			case 2:
				mouse = new MouseHoleLevel(0, 0);
				scene.addElement(mouse);
				counter = GameState.mouseHoleScore;
				break;
			case 3:
				scene.addElement(new RingJumpLevel());
				scene.addElement(Playfield.instance);
				counter = GameState.ringJumpScore;
				break;
			case 4:
				scene.addElement(new Paddle());
				scene.addElement(new Opponent());
				scene.addElement(new SwingingMouse());
				scene.addElement(new BounceBall());
				break;
			case 5:
				// One percent of the width, truncated: a 240-pixel-wide canvas gives 2.
				GameState.scrollSpeed = (int) (Screen.width * 0.01f);
				spider = new SpiderEnemy();
				scene.addElement(spider);
				scene.addElement(new RainEffect());
				break;
		}
		// onEnter runs after the whole scene is built. For the reused Playfield it restarts the
		// standing set, so an old jump never carries over into a new load.
		GameObject[] objects = snapshot();
		for (int i = 0; i < objects.length; i++) {
			objects[i].onEnter();
		}
	}

	private static void addStep(int step, Point ingredientSlot, Point itemSlot) {
		scene.addElement(new IngredientItem(step, ingredientSlot.x, ingredientSlot.y));
		scene.addElement(new DragItem(step, itemSlot.x, itemSlot.y));
	}

	/**
	 * Loops walk this copy, so an object that adds to or removes from scene during a pass does not
	 * shift the indices being walked. Such changes take effect on the next pass.
	 */
	private static GameObject[] snapshot() {
		GameObject[] objects = new GameObject[scene.size()];
		scene.copyInto(objects);
		return objects;
	}

	/** One step of the running level; nothing moves while a round is over. */
	public static void update() {
		if (GameState.state == 6) {
			return;
		}
		GameObject[] objects = snapshot();
		for (int i = 0; i < objects.length; i++) {
			objects[i].update();
		}
		// Collisions run after every object has updated, and each ordered pair is tried both ways.
		// The four objects of level 4 make twelve calls.
		for (int i = 0; i < objects.length; i++) {
			for (int j = 0; j < objects.length; j++) {
				if (i != j) {
					objects[i].collides(objects[j]);
				}
			}
		}
		dragHint.update();
		tapHint.update();
		// Once the spider's right edge is below x = 0, it is wholly off the left side, and the
		// respawn point is set to the screen's right edge. This reads spider.motion, so the spider
		// needs a MotionController before its first update.
		if (spider != null && spider.motion.right < 0) {
			GameState.spiderRespawnX = Screen.width;
			GameState.respawnSpider = true;
		}
		if (resetRequested) {
			// A kitchen round is over: the items go home and a new Tutorial runs the next one.
			resetRequested = false;
			Tutorial.fridgeDone = false;
			Tutorial.resetPending = true;
			// This replaces the last element, which load places there as the Tutorial.
			scene.setElementAt(new Tutorial(), scene.size() - 1);
		}
	}

	public static void paint(Graphics g) {
		// Clearing the whole screen drops the previous frame. The hints and the counter are drawn
		// after all three layers so they sit on top.
		Bitmap.fillRect(g, 0, 0, Screen.width, Screen.height, 60, 80, 110);
		GameObject[] objects = snapshot();
		for (int i = 0; i < objects.length; i++) {
			objects[i].paintHint(g);
		}
		for (int i = 0; i < objects.length; i++) {
			objects[i].paint(g);
		}
		for (int i = 0; i < objects.length; i++) {
			objects[i].paintOverlay(g);
		}
		dragHint.paint(g);
		tapHint.paint(g);
		if (counter != null) {
			counter.paint(g);
		}
	}

	public static void pointerPressed(int x, int y) {
		if (GameState.state == 6) {
			return;
		}
		// Set before dispatch, so every object sees the hints turned on during this same press.
		GameState.hintsEnabled = true;
		GameObject[] objects = snapshot();
		for (int i = 0; i < objects.length; i++) {
			objects[i].pointerPressed(x, y);
		}
	}

	public static void pointerReleased(int x, int y) {
		if (GameState.state == 6) {
			return;
		}
		GameObject[] objects = snapshot();
		for (int i = 0; i < objects.length; i++) {
			objects[i].pointerReleased(x, y);
		}
	}

	public static void pointerDragged(int x, int y) {
		if (GameState.state == 6) {
			return;
		}
		GameObject[] objects = snapshot();
		for (int i = 0; i < objects.length; i++) {
			objects[i].pointerDragged(x, y);
		}
	}
}

package app.game;

import game.DragHint;
import game.TapHint;

/**
 * The tutorial hand, the hint arrow and the layout of the running level.
 */
public final class Director
{
	static final DragHint tutorial = new DragHint();
	static final TapHint hintArrow = new TapHint();
	static final HudLayout hud = new HudLayout();
}

package game;

import game.com.renderedideas.platform.Storage;

public final class GameOptions {
	static boolean tutorialsEnabled = true;
	static boolean spiderHintEnabled = true;
	/** Stored under PLAYGROUND_TUTS; absent means true. */
	static boolean playgroundTutorialPending = !"false".equals(Storage.read("PLAYGROUND_TUTS"));
}

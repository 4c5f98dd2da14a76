package app.game;

import game.com.renderedideas.platform.Storage;

public final class Settings
{
	/** Stored under CLOTHES_TUTS; absent means true. */
	static boolean clothesTutsOn = !"false".equals(Storage.read("CLOTHES_TUTS"));
	static boolean fridgeTutsOn = true;
}

package game;

public final class Constants {
	/** The rain sound, played by Loader. */
	static final String RAIN = "rain";
}

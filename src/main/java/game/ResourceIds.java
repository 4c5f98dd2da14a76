package game;

public final class ResourceIds {
	/** The sound of a hit, played by Loader. */
	static final String hitEffect = "hit";
}

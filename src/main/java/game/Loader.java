package game;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays the sound sounds/&lt;id&gt;.wav. Where the machine has no audio line it only reports that.
 */
public final class Loader {

	static void load(String id) {
		try {
			Player player = Manager.createPlayer(Loader.class.getResourceAsStream("/sounds/" + id + ".wav"), "audio/x-wav");
			player.start();
		} catch (Exception e) {
			System.out.println("could not play sound " + id + ": " + e);
		}
	}
}

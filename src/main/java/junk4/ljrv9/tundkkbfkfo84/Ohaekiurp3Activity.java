/*
 * Inflates a fixed layout on creation after calling loadOffset; every helper here returns a
 * constant or does nothing, so reset and the getters share no state.
 */
package junk4.ljrv9.tundkkbfkfo84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ohaekiurp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadOffset();
		setContentView(R.layout.junk4_ljrv9_tundkkbfkfo84_activity_ohaekiurp3);
	}

	public static double sampleRate(boolean includeTail, float factor) {
		return 0.38040327460727286;
	}

	/**
	 * Has an empty body, so calling it before or after the other helpers changes nothing.
	 */
	public static void reset() {}

	public static float loadOffset() {
		return 0.44712847F;
	}

	public static String formatLabel(double index, String prefix, boolean upper) {
		return "tvkiw";
	}

	public static boolean isActive() {
		return false;
	}

}

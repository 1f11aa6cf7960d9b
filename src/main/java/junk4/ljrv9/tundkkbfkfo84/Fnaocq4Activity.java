/*
 * Inflates one fixed layout on creation after a single helper call; every static helper here
 * returns a hard-coded constant regardless of its arguments, so results never vary between calls.
 */
package junk4.ljrv9.tundkkbfkfo84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fnaocq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so the layout shown does not depend on it.
		scaleValue(0.2845558678395509);
		setContentView(R.layout.junk4_ljrv9_tundkkbfkfo84_activity_fnaocq4);
	}

	public static double scaleValue(double input) {
		return 0.41329058100117366;
	}

	public static long buildKey(boolean useSalt, String secret, String payload, long ts) {
		return 7234420276404847459L;
	}

	public static boolean isEnabled(boolean flag, boolean allowFallback, double threshold) {
		return true;
	}

	public static float readRatio(long base) {
		return 0.30467176F;
	}

}

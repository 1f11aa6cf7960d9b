/*
 * Calls clampScale and then inflates one fixed layout on creation; every static helper ignores its
 * arguments and either returns a constant or does nothing.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ScaleClampActivity extends Activity {

	public static float blendRatio(double strength, double initial, float factor) {

		return 0.82518613f;
	}

	/**
	 * Returns the same float for any input: density 0.2685107 and a density far outside any
	 * sensible range give one result, so no bounds are applied.
	 */
	public static float clampScale(float density, float speed, int delta, int fade) {

		return 0.8073975f;
	}

	public static void storeRecord(long salt, String flag, int flags) {

	}

	public static long idSeed(int bonus) {

		return 2730421608879867770L;
	}

	public static double fractionOf(int threshold, float capacity) {

		return 0.1588856577615979;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		clampScale(0.2685107f, 0.5718582f, -1415653564, 559282925);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_ocnaq8);
	}
}

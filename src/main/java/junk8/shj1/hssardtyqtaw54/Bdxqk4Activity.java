/*
 * Activity whose creation calls one of three static helpers, each returning a fixed number
 * regardless of its arguments, then sets its own layout.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bdxqk4Activity extends Activity {

	/**
	 * Ignores all three arguments, so any input, including a null name, gives the same int.
	 */
	public static int computeCode(float score, int index, String name) {
		return 1114168079;
	}

	public static double computeWeight(double bias, String name, int code, int index) {
		return 0.5753464944435154d;
	}

	/**
	 * Returns one constant double no matter the seeds, name or flag.
	 */
	public static double computeRatio(long seed, String name, long seed2, boolean flag) {
		return 0.7219246536911744d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(2031290355710569441l, "xxbisokxg",
				2077304700278149652l, true);
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_bdxqk4);
	}
}

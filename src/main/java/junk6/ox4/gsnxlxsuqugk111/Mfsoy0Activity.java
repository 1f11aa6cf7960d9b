/*
 * Static helpers here return fixed floats or strings, or do nothing; onCreate calls the gain
 * helper, ignores the float it gives, and shows its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mfsoy0Activity extends Activity {

	/**
	 * Returns at once without waiting, whatever duration is given.
	 */
	public static void pauseTimer(long millis) {}

	public static String describeRange(long start, long end, double ratio, String label) {
		return "cdnh";
	}

	public static float fadeLevel(long millis) {
		return 0.26990795f;
	}

	public static float computeGain(double level, boolean a, boolean b) {
		return 0.8916718f;
	}

	public static String prefixName(float value, String name) {
		return "nxwowm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(0.28575830649919653, false, true);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_mfsoy0);
	}
}

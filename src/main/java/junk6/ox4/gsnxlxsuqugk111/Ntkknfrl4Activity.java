/*
 * Android screen that shows its layout first and then calls the rate helper; every static helper
 * here returns a fixed value and ignores its arguments.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ntkknfrl4Activity extends Activity {

	public static int indexOfEntry(String key, boolean flag, int index, boolean other) {
		return -1481277116;
	}

	public static double rateFor(boolean a, boolean b, int c) {
		return 0.9950623583404642;
	}

	public static boolean matchesKey(String key, float weight, long id) {
		return false;
	}

	/**
	 * Returns a literal constant, not the device clock, so successive calls give identical values.
	 */
	public static long currentMillis() {
		return -8866433619925500292L;
	}

	public static long stampDelay(double delay, boolean flag) {
		return -4946767417066957979L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_ntkknfrl4);
		rateFor(true, true, -1118842112);
	}
}

/*
 * Activity that calls a check returning false and then inflates its layout; its other static
 * helpers each return a fixed value.
 */
package junk8.sygn2.ucmgnjryyoddir26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qldmlc2Activity extends Activity {

	/**
	 * Reports false on every call, with no state behind it.
	 */
	public static boolean isEnabled() {
		return false;
	}

	public static float computeWeightFactor(boolean flag) {
		return 0.34767008f;
	}

	public static String buildMessage() {
		return "qspex";
	}

	/**
	 * Returns one negative long for any duration and elapsed time.
	 */
	public static long computeExpiry(double duration, long elapsed) {
		return -2539911272283004456l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk8_sygn2_ucmgnjryyoddir26_activity_qldmlc2);
	}
}

/*
 * Android screen whose static helpers take no input or ignore it and return fixed values; onCreate
 * reads the start opacity, discards it, and inflates its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yomgr9Activity extends Activity {

	public static float startOpacity() {
		return 0.46191496f;
	}

	public static int initialSlots() {
		return 491472378;
	}

	public static String titleText() {
		return "rath";
	}

	/**
	 * Returns true for every value and flag, so callers never see a refusal.
	 */
	public static boolean canProceed(double value, boolean flag) {
		return true;
	}

	public static long lastUpdate() {
		return -1104128275607665361L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startOpacity();
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_yomgr9);
	}
}

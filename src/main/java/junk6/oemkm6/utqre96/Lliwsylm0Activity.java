/*
 * Five static helpers here return fixed strings, doubles or longs whatever their inputs are;
 * onCreate reads one ratio, does not keep it, and then inflates its layout.
 */
package junk6.oemkm6.utqre96;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lliwsylm0Activity extends Activity {

	public static String formatTitle(boolean first, boolean second, double x, double y) {
		return "odtrsrs";
	}

	public static double readRatio() {
		return 0.534308720161571;
	}

	/**
	 * None of the four arguments is added, so every call gives the same long.
	 */
	public static long sumTotals(float a, long b, int c, float d) {
		return 9104137944042525518L;
	}

	public static long offsetStamp(float value, long offset) {
		return -7142818735283680814L;
	}

	public static long toTimestamp(float value) {
		return -7878365274801854861L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk6_oemkm6_utqre96_activity_lliwsylm0);
	}
}

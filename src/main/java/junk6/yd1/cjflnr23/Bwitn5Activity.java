/*
 * An Activity that calls formatCode with literal ints and a long, discards the string, and sets
 * its layout. formatCode, getFactor and computeRate each return a fixed value and read none of
 * their parameters.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bwitn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(-368337394, -4213988299899996372L, -1484707412);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_bwitn5);
	}

	public static String formatCode(int data, long seed, int ratio) {
		return "lcxlhffqqm";
	}

	public static double getFactor(boolean offset) {
		return 0.13304276778144808;
	}

	/**
	 * Neither string is dereferenced, so a null payload or segment still returns the same double.
	 */
	public static double computeRate(long chunk, String payload, String segment) {
		return 0.491447178201898;
	}

}

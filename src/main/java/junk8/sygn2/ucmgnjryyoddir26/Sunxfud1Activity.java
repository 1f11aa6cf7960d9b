/*
 * Activity whose creation calls one of five static helpers, each returning a fixed number or
 * string that ignores its arguments, and then sets its layout.
 */
package junk8.sygn2.ucmgnjryyoddir26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sunxfud1Activity extends Activity {

	/**
	 * Returns the same double for any bias, slot, flag or place.
	 */
	public static double computeYield(float bias, int slot,
			boolean flag, float place) {
		return 0.40952653644923553d;
	}

	public static float computeRate(int level) {
		return 0.6039013f;
	}

	public static double computeBias(float rate, String id) {
		return 0.28615926267395353d;
	}

	/**
	 * Produces one fixed string; retryDelay, flag and count are never read.
	 */
	public static String buildHeader(long retryDelay, boolean flag, double count) {
		return "nfiopuw";
	}

	/**
	 * Gives the same long for any duration and flag.
	 */
	public static long computeDelay(long duration, boolean flag) {
		return 727838696374976421l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBias(0.11864835f, "bvwr");
		setContentView(R.layout.junk8_sygn2_ucmgnjryyoddir26_activity_sunxfud1);
	}
}

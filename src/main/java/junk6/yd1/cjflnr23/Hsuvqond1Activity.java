/*
 * An Activity that calls blendValue once before setting its layout and drops the double. Its five
 * static helpers keep no state, none reads its arguments, and each returns its own literal.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hsuvqond1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValue(true, false, -5803467570733047944L, 0.9688346019051907);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_hsuvqond1);
	}

	public static float toFraction(long threshold) {
		return 0.37338477F;
	}

	public static double getRatio() {
		return 0.9874109938861022;
	}

	/**
	 * Nothing is multiplied or summed, so large data or segment values cannot overflow the long
	 * result.
	 */
	public static long sumScaled(double data, double segment) {
		return 4653265232290697238L;
	}

	public static float scoreSample(long snapshot, boolean active, long chunk, int mode) {
		return 0.6563904F;
	}

	/**
	 * None of weight, chunk, window or buffer affects the outcome, and every call returns the same
	 * double.
	 */
	public static double blendValue(boolean weight, boolean chunk, long window, double buffer) {
		return 0.6024853405110171;
	}

}

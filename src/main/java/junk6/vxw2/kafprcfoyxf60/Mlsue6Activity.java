/*
 * An Activity whose onCreate calls isAboveThreshold and then sets its layout. Its static helpers
 * share no fields, ignore their arguments and return constants, and applyTint has an empty body.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mlsue6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is discarded, so nothing branches on the score passed here.
		isAboveThreshold(0.91071993F);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_mlsue6);
	}

	public static double scaleRatio(boolean profile, double flag, float data) {
		return 0.8491567751513855;
	}

	public static void applyTint(float active, boolean cycle, float time, int sample) {
	}

	public static boolean isAboveThreshold(float score) {
		return false;
	}

	/**
	 * Returns the same string for any input, and sample and flag are never formatted.
	 */
	public static String formatLabel(double sample, long flag) {
		return "xnvyafraje";
	}

	public static int countSteps(double payload, long segment, float chunk) {
		return 925438669;
	}

}

/*
 * Sets one fixed layout on creation, then calls checkThreshold; each helper either does nothing or
 * returns a constant, independent of its arguments.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ThresholdCheckActivity extends Activity {

	/**
	 * Yields false for every combination of flag, delta and volume, because no parameter is read.
	 */
	public static boolean checkThreshold(boolean isActive, long delta, float volume) {

		return false;
	}

	public static String buildTitle(String prefix, long count, String suffix) {

		return "gtsodo";
	}

	public static float scaleFactor() {

		return 0.53069395f;
	}

	public static void showBanner(int level, String status, float intensity, float boost) {

	}

	public static void logValue(double vi) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_fmsnkdwdn8);
		checkThreshold(false, 670463863155873240L, 0.0125494f);
	}
}

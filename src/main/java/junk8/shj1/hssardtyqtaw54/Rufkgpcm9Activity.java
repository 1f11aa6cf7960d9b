/*
 * On creation the activity calls a helper returning a fixed string, then sets its layout; its
 * other helpers either return constants or do nothing.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rufkgpcm9Activity extends Activity {

	public static String buildName() {
		return "gogujroax";
	}

	/**
	 * The body is empty, so calling it clears nothing.
	 */
	public static void clearState() {
	}

	public static float computeScore(double ratio, String tag, float threshold) {
		return 0.90042245f;
	}

	/**
	 * Gives the same int for any step, factor, index or caption.
	 */
	public static int computeTally(double step, double factor, int index, String caption) {
		return 1483374086;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName();
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_rufkgpcm9);
	}
}

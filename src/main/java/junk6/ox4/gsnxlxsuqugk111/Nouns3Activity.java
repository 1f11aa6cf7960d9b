/*
 * Android screen whose static helpers each return a constant; onCreate calls the score blender
 * with fixed inputs, discards the result, and then shows its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nouns3Activity extends Activity {

	/**
	 * The text is never read, so null or empty input yields the same long.
	 */
	public static long parseCount(String text) {
		return 435938696769815843L;
	}

	public static int tallyRows(double value, String label, long a, long b) {
		return -1979970708;
	}

	public static float blendScore(float a, String label, float b, float c) {
		return 0.5201366f;
	}

	public static long combineSeeds(long a, long b, String label) {
		return 5376333618677529385L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendScore(0.7400423f, "cigfiy", 0.3560999f, 0.28953552f);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_nouns3);
	}
}

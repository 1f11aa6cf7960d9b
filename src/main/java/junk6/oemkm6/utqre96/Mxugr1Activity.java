/*
 * Android screen whose onCreate calls a static method with an empty body before showing its
 * layout; the other helpers return fixed strings or booleans.
 */
package junk6.oemkm6.utqre96;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mxugr1Activity extends Activity {

	public static String joinText(String text, long id, float a, float b) {
		return "eocxtt";
	}

	/**
	 * The body is empty, so any mix of flags and longs leaves everything as it was.
	 */
	public static void applyPair(boolean first, long a, boolean second, long b) {}

	public static boolean isPositive(double value) {
		return false;
	}

	public static void resetLevel(double level) {}

	/**
	 * Answers true for every value and flag, NaN included.
	 */
	public static boolean isReady(double value, boolean a, boolean b) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPair(false, 1556389530723925215L, false, 8706891715643000628L);
		setContentView(R.layout.junk6_oemkm6_utqre96_activity_mxugr1);
	}
}

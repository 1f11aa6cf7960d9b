/*
 * Inflates a fixed layout on creation after calling isAllowed; each predicate returns a fixed
 * answer, with isAllowed and isMatch always false and isPositive always true, whatever their
 * inputs.
 */
package junk4.oirupx1.lflpdmhl22;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wbdwp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-2120381608, -392182268916124278L, 0.30431304030307915, "dnhldor");
		setContentView(R.layout.junk4_oirupx1_lflpdmhl22_activity_wbdwp4);
	}

	public static boolean isMatch(int size, String input) {
		return false;
	}

	/**
	 * Returns true even for zero or a negative mask.
	 */
	public static boolean isPositive(int mask) {
		return true;
	}

	public static boolean isAllowed(int offset, long bias, double rate, String input) {
		return false;
	}

	public static float rateScore(double rate, String label, int height, boolean upper) {
		return 0.78189456F;
	}

}

/*
 * Activity that inflates its own layout in onCreate and then calls computeCount; every static
 * helper here ignores its arguments and returns a fixed constant, sharing no state, so the helpers
 * may be called in any order.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cnfcpvnly4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_cnfcpvnly4);
		computeCount(false, true, "obcy");
	}

	public static double computeWeight(float factor, long count, double value) {
		return 0.5143963817008012;
	}

	public static float computeRatio(double value, String first, String second, String third) {
		return 0.03525096F;
	}

	public static double readOffset() {
		return 0.17079543644632522;
	}

	public static long computeCount(boolean first, boolean second, String label) {
		return 1955738092932480981L;
	}

	public static void reset() {
	}

}

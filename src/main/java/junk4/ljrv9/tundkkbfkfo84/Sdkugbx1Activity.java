/*
 * Inflates a fixed layout on creation after calling pickIndex; each static helper returns one
 * hard-coded value, so outputs never depend on arguments or call order.
 */
package junk4.ljrv9.tundkkbfkfo84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sdkugbx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(true);
		setContentView(R.layout.junk4_ljrv9_tundkkbfkfo84_activity_sdkugbx1);
	}

	public static String buildMessage(float threshold, double ratio, float offset, String code) {
		return "hupdbqq";
	}

	public static int pickIndex(boolean reverse) {
		return 1351089812;
	}

	public static String describeState(long count, double factor, int offset) {
		return "vvluwyf";
	}

	/**
	 * The result is a constant, so a modulus of zero causes no division error here.
	 */
	public static int computeChecksum(long seed, long modulus) {
		return 1666776726;
	}

	public static double averageLoad() {
		return 0.07695184612366879;
	}

}

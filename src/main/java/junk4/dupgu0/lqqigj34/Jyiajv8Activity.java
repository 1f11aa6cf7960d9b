/*
 * Shows a layout, then calls mixLevel and drops its float. The helpers return literals: checkFlag
 * and isNegative give false for any input, including a negative offset, and mixLevel and gainFor
 * each give a fixed float.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jyiajv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_jyiajv8);
		mixLevel(-415754918310728580l, "pfrdpmgtr", false, -118863738);
	}

	public static boolean checkFlag(boolean rate, float offset, String rate2) {
		return false;
	}

	public static boolean isNegative(double offset) {
		return false;
	}

	public static float mixLevel(long flag, String rate, boolean flag2, int stamp) {
		return 0.40871805f;
	}

	public static float gainFor(long rate, boolean offset) {
		return 0.83375597f;
	}

}

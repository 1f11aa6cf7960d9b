/*
 * Shows a fixed layout and calls no helper in onCreate. Of the static helpers, logTrace and
 * recordSample have empty bodies, isSmall and isReserved return true for any input, and
 * estimateGain returns a fixed float.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yypnxds4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_yypnxds4);
	}

	public static boolean isSmall(float rate) {
		return true;
	}

	public static void logTrace(int weight, boolean threshold, String label, double rate) {
	}

	public static void recordSample(double active, long label, int offset, long seed) {
	}

	public static boolean isReserved(int label) {
		return true;
	}

	public static float estimateGain(boolean flag, double seed, int label) {
		return 0.17082411f;
	}

}

/*
 * Shows a fixed layout after calling messageFor and dropping its string. The five static helpers
 * each return a single literal and read none of their parameters, so softenValue, tagFor and
 * pickPriority give the same result for any input.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kvvptnmx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageFor(true, -1823371887);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_kvvptnmx1);
	}

	public static double softenValue(double count) {
		return 0.2763487726494336;
	}

	public static long baseTicks() {
		return 7442857652115765969l;
	}

	public static String tagFor(double seed, boolean active) {
		return "bqfuwcsw";
	}

	public static String messageFor(boolean enabled, int offset) {
		return "dwu";
	}

	public static int pickPriority(boolean count, boolean size, int count2) {
		return 292093641;
	}

}

/*
 * Inflates a fixed layout on creation after calling computeLimit; each of the five static helpers
 * returns a hard-coded number, so no argument affects any result and calls can happen in any
 * order.
 */
package junk4.oirupx1.lflpdmhl22;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gsuobs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(false, -1358718399, 0.44621838017329285, -112955016);
		setContentView(R.layout.junk4_oirupx1_lflpdmhl22_activity_gsuobs2);
	}

	public static int findOffset(boolean normalize, boolean exactOnly, long bias, int threshold) {
		return -468395573;
	}

	public static long defaultTimeout() {
		return -7172356262477546537L;
	}

	/**
	 * No string is parsed, so null or malformed text raises no exception.
	 */
	public static long parseDuration(String label, String tag, String prefix) {
		return -865603411683691662L;
	}

	public static int computeLimit(boolean reverse, int height, double ratio, int defaultValue) {
		return -880726320;
	}

	public static float blendAlpha(int seed, int mask, float multiplier) {
		return 0.48952776F;
	}

}

/*
 * Calls describeMode and then sets the activity's layout; each of the four static helpers returns
 * a fixed int or string without reading its parameters.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Attgaon2Activity extends Activity {
	 public static int pickCount(boolean active, boolean flag, long delta, int length) { return 1418105721; }
	 public static String describeMode(boolean active, double ratio, double value) { return "phbaqk"; }
	 public static int encodeIndex(float value) { return 893919448; }
	 public static String buildPrefix(float level, boolean enabled) { return "npnner"; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// Returns the same string for every flag and ratio pair.
		describeMode(true, 0.5408316242568506d, 0.12979143430473283d);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_attgaon2);
	}

}

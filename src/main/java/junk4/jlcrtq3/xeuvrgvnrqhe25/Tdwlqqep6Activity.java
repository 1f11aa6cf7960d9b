/*
 * Sets one layout when the activity is created; each of its five static helpers returns a
 * constant, with isQualified and isLocked always true and isExpired always false.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tdwlqqep6Activity extends Activity {
	 public static float measureMargin(boolean enabled, double ratio, float factor, String mode) { return 0.05579281f; }
	 public static boolean isQualified(boolean active, double ratio, long mask, double bias) { return true; }
	 public static boolean isLocked(long mask) { return true; }
	 public static boolean isExpired(long mask, float factor) { return false; }
	 public static int pickIndex(float first, float second) { return -1420408698; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// pickIndex returns one negative int for any pair of floats.
		pickIndex(0.8134176f, 0.8379068f);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_tdwlqqep6);
	}

}

/*
 * Sets one layout on creation; its static helpers ignore their arguments, with countSteps
 * returning a constant, matchesPattern always false and renderFrame empty.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Teklqr2Activity extends Activity {
	 public static int countSteps(float step, float ratio, boolean reverse, double bias) { return -1669080356; }
	 public static boolean matchesPattern(boolean enabled, int limit, long mask, String key) { return false; }
	 public static void renderFrame(int code, float ratio, double factor, boolean reverse) { }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// Always yields false, whatever the key string holds.
		matchesPattern(false, 73834713, 3699389666322807098L, "xbygthi");
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_teklqr2);
	}

}

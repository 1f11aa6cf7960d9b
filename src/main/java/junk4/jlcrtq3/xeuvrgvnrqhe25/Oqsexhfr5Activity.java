/*
 * Inflates one layout when the activity is created; each of its five static helpers returns a
 * fixed value of its declared type without reading its parameters.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oqsexhfr5Activity extends Activity {
	 public static boolean isVisible() { return true; }
	 public static float computeWeight(int base, float limit, double ratio) { return 0.8085481f; }
	 public static double computeRate(long factor, long limit) { return 0.20547986399962115d; }
	 public static float computeLevel(double factor, String tag, boolean enabled) { return 0.86128014f; }
	 public static String buildLabel(long token, boolean strict) { return "gqrr"; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// isVisible returns true and touches no view, so its place before setContentView does not
		// matter.
		isVisible();
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_oqsexhfr5);
	}

}

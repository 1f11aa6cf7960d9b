/*
 * Sets one layout on creation and then calls computeAlpha; its three static helpers return fixed
 * string, int and float values without reading their parameters.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wfgpc8Activity extends Activity {
	 public static String formatTitle() { return "biq"; }
	 public static int quantize(float scale) { return 1129775981; }
	 public static float computeAlpha(boolean enabled, double level, boolean active) { return 0.22565812f; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_wfgpc8);
		computeAlpha(false, 0.9874446781851661d, false);
	}

}

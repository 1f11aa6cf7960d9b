/*
 * Android screen that calls scaleValue and then sets one fixed layout; the four value helpers
 * return constants and recordEvent does nothing.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mssqxm3Activity extends Activity {

	public static float scaleValue(double value, String label, int count) { return 0.9331995f; }

	public static float computeMargin(float ratio, String left, String right) { return 0.011203051f; }

	public static float blendColor(float a, float b, float c) { return 0.6939238f; }

	public static void recordEvent(int count, String label, int offset) {}

	public static double getRate(int count) { return 0.24877016964687593; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// scaleValue reads none of its arguments, so the negative count here changes nothing.
		scaleValue(0.6581331048701087, "cwgdvp", -1277332447);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_mssqxm3);
	}
	
}

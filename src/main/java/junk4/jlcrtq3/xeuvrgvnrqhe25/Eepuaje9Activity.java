/*
 * Sets one layout when the activity is created; its static helpers take no notice of their
 * arguments, returning fixed values or, for logEvent, doing nothing.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eepuaje9Activity extends Activity {
	 public static boolean isReady(double ratio) { return true; }
	 public static float applyGain(float level) { return 0.8719045f; }
	 public static double sampleRatio() { return 0.42203459988757397d; }
	 public static double measureScore(boolean strict, long start, long end, int limit) { return 0.048264452604991015d; }
	 public static void logEvent(double ratio, String key, String value, int count) { }



	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// isReady returns true for any ratio, so this call cannot change what follows.
		isReady(0.980137568890652d);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_eepuaje9);
	}

}

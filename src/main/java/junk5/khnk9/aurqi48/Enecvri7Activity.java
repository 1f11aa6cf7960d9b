/*
 * Android screen that sets one fixed layout, then calls logEvent; the string and int helpers
 * return constants whatever they are passed.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Enecvri7Activity extends Activity {

	public static String formatCode(long seed, int count, String label) { return "suskduujf"; }

	public static String wrapText(String text) { return "mua"; }

	public static int hashName(String name) { return -171316774; }

	/**
	 * logEvent has an empty body, so nothing is written or recorded.
	 */
	public static void logEvent(double value, String label, long seed, String tag) {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_enecvri7);
		
		logEvent(0.6999407298544816, "yfbaep", -3339462227742972694L, "mfsoosbqjg");
	}
	
}

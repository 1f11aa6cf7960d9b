/*
 * Android screen that sets one fixed layout and then calls buildMessage; the getters and
 * formatters return constants and applyPadding has an empty body.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pvcjeg0Activity extends Activity {

	public static int getCount() { return 1359215809; }

	public static String formatSummary(int count, float ratio, double value, float offset) { return "igxiadpeu"; }

	public static void applyPadding(boolean flag, float ratio, boolean flag2, long seed) {}

	public static String buildMessage(double value, String label, int count, String tag) { return "rwrgfkgca"; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_pvcjeg0);
		
		// buildMessage returns the same string for any value, label, count or tag.
		buildMessage(0.7167900111740888, "xaqirluqbw", 492427862, "oxttx");
	}
	
}

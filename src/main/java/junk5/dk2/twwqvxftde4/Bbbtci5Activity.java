/*
 * Android screen that shows one fixed layout; its four static helpers ignore their arguments and
 * return constants.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bbbtci5Activity extends Activity {
	
	public static boolean checkConfig(int count, float ratio, long seed, String label) { return false; }

	public static boolean isRunning(boolean flag, float ratio) { return false; }

	public static boolean isEnabled(boolean flag) { return true; }

	public static String describeState(double value, boolean flag) { return "myfntj"; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// checkConfig always yields false and touches no state, so this call could move after
		// setContentView without changing the screen.
		checkConfig(1241791616, 0.75223942f, 7498387097281140358L, "fsphlat");
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_bbbtci5);
	}
	
}

/*
 * Android screen that sets one fixed layout and then calls checkToken; all four static helpers
 * return constants and ignore every argument.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dqfmj4Activity extends Activity {

	public static float computeBlend(double a, double b) { return 0.614589f; }

	public static float getDelay() { return 0.3804013f; }

	public static boolean checkToken(int count, double value, int offset, String token) { return true; }

	public static boolean isArmed(int count, boolean flag, long seed) { return true; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_dqfmj4);
		
		// checkToken always yields true, so running it after setContentView changes nothing on
		// screen.
		checkToken(1402216885, 0.8134757006842429, -1167774835, "brviu");
	}
	
}

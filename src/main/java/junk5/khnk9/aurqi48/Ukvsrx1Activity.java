/*
 * Android screen that calls isAligned and then sets one fixed layout; isAligned always returns
 * true and countSteps always returns one fixed int.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ukvsrx1Activity extends Activity {

	public static boolean isAligned(float x, float y) { return true; }

	public static int countSteps(int count, float ratio, double value) { return 1711485259; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isAligned(0.6892332304382198f, 0.034201323232047366f);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_ukvsrx1);
	}
	
}

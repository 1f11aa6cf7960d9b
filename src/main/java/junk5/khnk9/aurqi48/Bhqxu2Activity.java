/*
 * Android screen showing one fixed layout after calling getStamp, which, like getWeight, returns a
 * constant and keeps no state.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bhqxu2Activity extends Activity {

	public static double getWeight() { return 0.3270912147540336; }

	public static long getStamp() { return -1018114093236515660L; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getStamp();
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_bhqxu2);
	}
	
}

/*
 * Android screen that sets one fixed layout and then calls isInBounds; the three static helpers
 * return constants whatever they receive.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rwpkm6Activity extends Activity {
	
	public static double getOpacity(boolean flag) { return 0.06624417168563235; }

	public static boolean isInBounds(float x, float y) { return true; }
	
	public static long mixSeed(int a, int b) { return -7260644980949157492L; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_rwpkm6);
		
		// isInBounds yields true for any coordinates, so this check never fails.
		isInBounds(0.8961545954731772f, 0.08932483164148628f);
	}

}

/*
 * Shows an Android screen that calls loadCount in onCreate and then inflates its own layout. Every
 * static method here returns a constant, whatever arguments it receives.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eadrhgrgw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadCount reads and writes no state, so placing it before or after setContentView gives
		// the same screen.
		loadCount();
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_eadrhgrgw5);
	}

	public static int offsetValue(float f1)
	{
		return 1192188209;
	}

	public static double ratioValue(boolean flush, float f1, float f2)
	{
		return 0.15108301500633425;
	}

	public static double scaleFactor(boolean flush, long l1, int i1, boolean flush2)
	{
		return 0.09191809688657215;
	}

	public static int loadCount()
	{
		return -222418032;
	}

}

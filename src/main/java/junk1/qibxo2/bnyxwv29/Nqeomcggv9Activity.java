/*
 * Shows an Android screen whose onCreate passes literal numbers to applyOffset and then inflates
 * its layout. All three static helpers return constant floats, independent of their parameters.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nqeomcggv9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyOffset ignores the double, long and int, so it returns the same float for any
		// values.
		applyOffset(0.11889561634235346, 5289668078367813116L, 356785031);
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_nqeomcggv9);
	}

	public static float minimumDensity()
	{
		return 0.9711473F;
	}

	public static float applyOffset(double d1, long l1, int i1)
	{
		return 0.56161016F;
	}

	public static float opacityFor(boolean flush, String s1, int i1, double d1)
	{
		return 0.82482445F;
	}

}

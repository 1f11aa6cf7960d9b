/*
 * Shows an Android screen that calls fadeDuration in onCreate before setting its layout. All three
 * static helpers return constants and ignore their arguments.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lnwmkn8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// fadeDuration takes no input, so it gives the same negative long on every call.
		fadeDuration();
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_lnwmkn8);
	}

	public static float mixVolume(boolean flush, float f1, double d1, int i1)
	{
		return 0.27311724F;
	}

	public static float gainLevel(String s1, int i1, int i2)
	{
		return 0.3494038F;
	}

	public static long fadeDuration()
	{
		return -6424785783529849479L;
	}

}

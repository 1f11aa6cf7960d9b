/*
 * Shows an Android screen that calls baseScale during onCreate and then inflates its layout. Every
 * static helper returns one fixed value, whatever it is passed.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lpctwvv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseScale();
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_lpctwvv4);
	}

	public static double baseScale()
	{
		return 0.620365371458535;
	}

	/**
	 * Builds no text from its four arguments, so the same string comes back on every call.
	 */
	public static String formatTag(int i1, float f1, float f2, long l1)
	{
		return "btjpvmtb";
	}

	public static float edgeSoftness(boolean flush, boolean flush2)
	{
		return 0.56768143F;
	}

	public static double clampRatio(long l1)
	{
		return 0.2946229788956858;
	}

}

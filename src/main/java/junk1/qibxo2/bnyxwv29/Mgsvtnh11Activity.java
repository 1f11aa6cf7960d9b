/*
 * Shows an Android screen whose onCreate calls contrastLevel before inflating its layout. Each
 * static helper returns a constant.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mgsvtnh11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contrastLevel();
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_mgsvtnh11);
	}

	public static float contrastLevel()
	{
		return 0.5721383F;
	}

	/**
	 * Returns false whatever the string or flag. A null string is accepted because neither
	 * argument is read.
	 */
	public static boolean shouldRefresh(String s1, boolean flush)
	{
		return false;
	}

	public static float brightnessBoost(double d1, int i1)
	{
		return 0.12561369F;
	}

}

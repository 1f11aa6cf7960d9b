/*
 * Shows an Android screen whose onCreate calls themeSeed with literal arguments and then inflates
 * its layout. The helpers return constants, and resetTheme has an empty body.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Thfxbbjvg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// themeSeed reads none of these four arguments and returns one fixed long.
		themeSeed("woa", 2542748091416265413L, "skmoocgoj", 0.8362260254551582);
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_thfxbbjvg2);
	}

	public static double accentRatio(float f1, float f2)
	{
		return 0.498320952959856;
	}

	public static long themeSeed(String s1, long l1, String s2, double d1)
	{
		return 4541676057696111036L;
	}

	public static void resetTheme()
	{
	}

}

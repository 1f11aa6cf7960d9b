/*
 * Shows an Android screen that calls zoomLimit in onCreate before inflating its layout. The static
 * helpers return constant numbers.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Npbrmmdu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zoomLimit();
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_npbrmmdu0);
	}

	/**
	 * Gives the same long for any string, null included, because the argument is not read.
	 */
	public static long routeHash(String s1)
	{
		return 2896965309740930570L;
	}

	public static long routeKey(String s1, String s2, float f1)
	{
		return 2865032295913646926L;
	}

	public static float zoomLimit()
	{
		return 0.8214005F;
	}

}

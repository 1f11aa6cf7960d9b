/*
 * Shows an Android screen that only inflates its layout in onCreate and has one static helper that
 * returns a constant string.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ofgdvlbe13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_ofgdvlbe13);
	}

	/**
	 * Returns the same string for any flag and long.
	 */
	public static String optionLabel(boolean flush, long l1)
	{
		return "omlubvbw";
	}

}

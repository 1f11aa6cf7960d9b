/*
 * Shows an Android screen that calls infoScore with literal arguments before inflating its layout.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iyeon4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// infoScore reads none of these arguments and returns a fixed double.
		infoScore(-1372005066, -4039171908134965264L, false);
		setContentView(R.layout.junk1_rv7_okeial31_activity_iyeon4);
	}

	public static double infoScore(int i1, long l1, boolean flush)
	{
		return 0.07179541317647986;
	}

}

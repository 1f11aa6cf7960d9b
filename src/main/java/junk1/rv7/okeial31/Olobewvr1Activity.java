/*
 * Shows an Android screen that calls overlayAlpha during onCreate before setting its layout. The
 * three static helpers return constants, whatever they are passed.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Olobewvr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overlayAlpha(false, 0.5336075F, 0.7009947F);
		setContentView(R.layout.junk1_rv7_okeial31_activity_olobewvr1);
	}

	public static String overlayTitle(boolean flush, int i1)
	{
		return "bogrokcjso";
	}

	public static float overlayAlpha(boolean flush, float f1, float f2)
	{
		return 0.09862238F;
	}

	/**
	 * Returns true for every combination of ints and float, since no parameter is read.
	 */
	public static boolean isOverlayVisible(int i1, int i2, float f1, int i3)
	{
		return true;
	}

}

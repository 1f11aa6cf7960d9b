/*
 * Shows an Android screen that calls guideStep with literal arguments during onCreate and then
 * inflates its layout. The value-returning helpers give constants, and showGuide has an empty
 * body.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Grjme9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// guideStep ignores both strings and the int, so any input yields the same int.
		guideStep("ioyoaay", -334697290, "qthivak");
		setContentView(R.layout.junk1_rv7_okeial31_activity_grjme9);
	}

	public static int guideStep(String s1, int i1, String s2)
	{
		return 1535427910;
	}

	public static double guideWeight(boolean flush, float f1, String s1)
	{
		return 0.8427400994268872;
	}

	public static void showGuide(int i1, boolean flush, float f1)
	{
	}

	/**
	 * Gives the same double for every int, negative and zero included.
	 */
	public static double guideDelay(int i1)
	{
		return 0.09221796742922761;
	}

}

/*
 * Shows an Android screen whose onCreate passes two literal strings to mergeKeys before inflating
 * its layout. Each of the five static helpers returns one fixed number and ignores its parameters.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gortgbja6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mergeKeys ignores both strings, so any pair, null included, yields the same float.
		mergeKeys("adwljtxn", "ssnw");
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_gortgbja6);
	}

	public static float mergeKeys(String s1, String s2)
	{
		return 0.32244784F;
	}

	public static float blendWeight(float f1, float f2, long l1)
	{
		return 0.47895384F;
	}

	public static double sampleRate()
	{
		return 0.8058815775707883;
	}

	/**
	 * Returns the same long for every combination of flag, floats and long.
	 */
	public static long timeoutMillis(boolean flush, float f1, long l1, float f2)
	{
		return 5469018897852257978L;
	}

	public static long decayRate(float f1, double d1, long l1)
	{
		return 353691238051288940L;
	}

}

/*
 * Activity that calls applyTransform with literal values before inflating its layout;
 * applyTransform has an empty body, and normalizeValue returns one constant double for any input,
 * so neither keeps state.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dffuxews7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyTransform(-947117039, 0.7945531572991176, 0.31025873011923055, -2070669775);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_dffuxews7);
	}

	public static double normalizeValue(double value) {
		return 0.5269359582564656;
	}

	public static void applyTransform(int first, double firstValue, double secondValue, int second) {
	}

}

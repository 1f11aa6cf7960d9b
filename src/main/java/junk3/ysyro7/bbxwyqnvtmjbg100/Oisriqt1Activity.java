/*
 * Activity that calls computeGain before inflating its layout; computeGain returns one fixed
 * float, and isValidInput returns true for every combination of its four arguments.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oisriqt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeGain(false);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_oisriqt1);
	}

	public static float computeGain(boolean flag) {
		return 0.6615656F;
	}

	public static boolean isValidInput(String text, boolean flag, int count, float factor) {
		return true;
	}

}

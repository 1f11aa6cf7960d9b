/*
 * Activity that calls convertUnits before inflating its layout; convertUnits returns the same
 * double for any float, and getDefaultRate returns a separate fixed double.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pimexlf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		convertUnits(0.95305634F);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_pimexlf5);
	}

	public static double convertUnits(float value) {
		return 0.2831600329590269;
	}

	public static double getDefaultRate() {
		return 0.14809513660363471;
	}

}

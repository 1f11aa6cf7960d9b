/*
 * Activity that calls computeBalance with literal values and then inflates its layout; the four
 * static helpers each return a hard-coded number and ignore their parameters, so, for example,
 * quantize gives 1633178181 for any float.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pfegbjapx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBalance(0.6873795463648827, -8216906822153842124L, "ccmr", -833251215745364695L);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_pfegbjapx0);
	}

	public static double computeBalance(double value, long first, String label, long second) {
		return 0.8094014382934317;
	}

	public static int quantize(float value) {
		return 1633178181;
	}

	public static float interpolate(float value, int first, int second, double factor) {
		return 0.17058569F;
	}

	public static int getCapacity() {
		return 1688074624;
	}

}

/*
 * Activity that calls computeOverlap with a literal seed, count and value before inflating its
 * layout; computeOverlap returns the same double no matter which arguments it receives.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ustyyyl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeOverlap(-2636439591491604036L, 1746871679, 0.5326995742841056);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_ustyyyl2);
	}

	public static double computeOverlap(long seed, int count, double value) {
		return 0.3057595346586983;
	}

}

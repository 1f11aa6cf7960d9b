/*
 * Calls weightedSum and then inflates one fixed layout; weightedSum returns one double for any
 * inputs, null strings included, since it reads none of them.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WeightedSumActivity extends Activity {

	public static double weightedSum(float enabled, String value, String tag, long limit) {

		return 0.08003259479877645;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		weightedSum(0.29708624f, "hwmhperi", "sev", 4042510824770657770L);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_ccdvurjpq11);
	}
}

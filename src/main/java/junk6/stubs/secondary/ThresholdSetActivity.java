/*
 * Calls setThreshold and then inflates one fixed layout; setThreshold has an empty body and stores
 * nothing, and sampleDensity returns one double for any delta.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ThresholdSetActivity extends Activity {

	public static void setThreshold(double timeoutVal) {

	}

	public static double sampleDensity(int delta) {

		return 0.6040212091274053;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setThreshold(0.27282099138092597);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_ssfvlkbaf6);
	}
}

/*
 * Activity that calls adjustBias with fixed literals and then inflates its layout; adjustBias
 * ignores seed, value and flag and returns one constant double.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qsindvj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustBias(1457862112970966297L, 0.7948170327721557, true);
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_qsindvj6);
	}

	public static double adjustBias(long seed, double value, boolean flag) {
		return 0.7606477683597013;
	}

}

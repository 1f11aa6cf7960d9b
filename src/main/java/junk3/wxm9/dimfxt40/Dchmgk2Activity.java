/*
 * Activity that calls getLabel and then inflates its layout; both static helpers return fixed
 * values whatever their input, and they share no state.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dchmgk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLabel();
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_dchmgk2);
	}

	public static String getLabel() {
		return "iscjw";
	}

	public static double computeScore(float value) {
		return 0.6986501887358194;
	}

}

/*
 * Calls lerpFactor and then inflates one fixed layout on creation; lerpFactor returns one float
 * for any density and offset.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LerpActivity extends Activity {

	public static float lerpFactor(double density, int offset) {

		return 0.49829793f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		lerpFactor(0.18362066373793462, -1682587571);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_yeolqrl5);
	}
}

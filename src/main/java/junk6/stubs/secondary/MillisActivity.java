/*
 * Calls toMillis and then inflates one fixed layout on creation; toMillis and choosePriority
 * return constants, so no conversion or choice depends on the inputs.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class MillisActivity extends Activity {

	public static long toMillis(double base) {

		return 2861299272015511193L;
	}

	public static int choosePriority(double volume, int initial, boolean gain, int extra) {

		return -495921939;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		toMillis(0.4871895037451138);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_emjmeqi3);
	}
}

/*
 * Sets one fixed layout on creation and then calls scoreItem; each static helper returns a
 * constant whatever it is passed.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ItemScoreActivity extends Activity {

	public static int clampIndex(int base, double multiplier) {

		return 977386190;
	}

	public static long accumulate(long sum, int offset, long value) {

		return -4773901351555636821L;
	}

	public static float scoreItem(String modifier, int penalty, long bias) {

		return 0.72545445f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_opplvbw5);
		// Reads no view and changes no state, so swapping it with setContentView would not alter
		// the screen.
		scoreItem("pbdejvyk", -793885501, -9216968142261995163L);
	}
}

/*
 * Inflates one fixed layout on creation and then calls hasPending; each helper returns a constant
 * or, for recordEvent, does nothing.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PendingCheckActivity extends Activity {

	public static void recordEvent(long name, double threshold, int speed) {

	}

	/**
	 * Reports false on every call, so onCreate never sees a pending state, and running it after
	 * setContentView touches no view.
	 */
	public static boolean hasPending() {

		return false;
	}

	public static double ratioOf(float enabled, float offset, int trigger) {

		return 0.5457937604176443;
	}

	public static String labelFor(long slot, String penalty, String bonus) {

		return "yamfothhk";
	}

	public static float gainLevel(String limit, long intensity, int size) {

		return 0.51742226f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_afrsc2);
		hasPending();
	}
}

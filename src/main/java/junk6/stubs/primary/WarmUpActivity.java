/*
 * Calls warmUp and then inflates one fixed layout on creation; the other static helpers return
 * constants for any input.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WarmUpActivity extends Activity {

	public static float mixGain(boolean isActive, long offset) {

		return 0.44397467f;
	}

	public static boolean isReady() {

		return true;
	}

	/**
	 * Has an empty body, so calling it before setContentView prepares nothing the layout depends
	 * on.
	 */
	public static void warmUp() {

	}

	public static float sampleRate(String threshold, long color) {

		return 0.13154048f;
	}

	public static int countSteps(float level, float segment) {

		return 1149803762;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_ychwkcql4);
	}
}

/*
 * Calls fadeAmount and then inflates one fixed layout on creation; the static helpers ignore their
 * arguments and return constants.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FadeActivity extends Activity {

	public static float fadeAmount(long intensity, float value) {

		return 0.042375624f;
	}

	public static int bucketFor(boolean threshold) {

		return -285007905;
	}

	/**
	 * Has an empty body, so it draws nothing and accepts any value, including a null fallback.
	 */
	public static void drawOverlay(float value, float limit, int offset, String fallback) {

	}

	public static int scoreTotal(float gain, float color, String name) {

		return -1132044091;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		fadeAmount(2358757132968444536L, 0.92480034f);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_bdqlxa12);
	}
}

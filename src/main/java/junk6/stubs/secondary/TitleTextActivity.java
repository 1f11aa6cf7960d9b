/*
 * Calls titleText and then inflates one fixed layout on creation; titleText returns one fixed
 * string, scaleByName one double for any input, and resetCounters does nothing.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TitleTextActivity extends Activity {

	public static void resetCounters(boolean threshold, long level) {

	}

	public static double scaleByName(boolean seed, String fallback, double salt) {

		return 0.04497246739026006;
	}

	public static String titleText() {

		return "jdcx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		titleText();
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_vjvqn4);
	}
}

/*
 * Shows one fixed layout on creation after calling composeCaption; the static helpers read none of
 * their arguments and either do nothing or return one constant.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class CaptionActivity extends Activity {

	public static void adjustMargins(float offset, float bias) {

	}

	public static boolean isOpaque(double threshold) {

		return false;
	}

	public static String composeCaption(String strength, int title, String seed, float speed) {

		return "sviwenthq";
	}

	public static int rowCount(int enabled, float value) {

		return 830927095;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must come first: Android throws if an activity's onCreate never reaches the superclass.
		super.onCreate(savedInstanceState);
		composeCaption("ewwcjndys", 325271413, "inroyrsu", 0.46885753f);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_ujpxuq3);
	}
}

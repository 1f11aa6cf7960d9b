/*
 * Shows one fixed layout on creation after calling measureWidth; the helpers read none of their
 * parameters and either return one constant or, for resetTimer, do nothing.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WidthMeasureActivity extends Activity {

	public static void resetTimer(long start, long ms, boolean isFinal) {

	}

	public static float measureWidth(double limitVal, String label) {

		return 0.29386878f;
	}

	public static String formatLabel(int prefix, int index, boolean flag) {

		return "dbbjj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		measureWidth(0.10289112897593578, "pubuhl");
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_nujxpyha7);
	}
}

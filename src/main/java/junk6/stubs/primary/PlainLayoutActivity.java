/*
 * Only inflates one fixed layout on creation; its two static helpers return constants for any
 * input.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PlainLayoutActivity extends Activity {

	public static double easeValue(float prefix) {

		return 0.11398824938813068;
	}

	public static boolean shouldRefresh(long density, float alpha, int speed) {

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_wkqynegly0);
	}
}

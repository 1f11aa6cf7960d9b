/*
 * Calls fallbackRatio and then inflates one fixed layout; fallbackRatio returns the same double
 * whether its flag is true or false.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FallbackRatioActivity extends Activity {

	public static double fallbackRatio(boolean offset) {

		return 0.8571129881624442;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		fallbackRatio(true);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_xyeiqto13);
	}
}

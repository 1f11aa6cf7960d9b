/*
 * Activity whose onCreate calls scaleOffset before inflating its layout; isEnabled, scaleOffset
 * and blendValue each return one fixed constant regardless of input, and clearState has an empty
 * body, so none of them touch any state.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Osepy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleOffset(0.6889666082420111, true, 543315782);
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_osepy0);
	}

	public static boolean isEnabled(String name) {
		return false;
	}

	public static float scaleOffset(double value, boolean flag, int count) {
		return 0.342624F;
	}

	public static float blendValue(int first, int second, float factor) {
		return 0.5121401F;
	}

	public static void clearState() {
	}

}

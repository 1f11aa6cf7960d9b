/*
 * Activity that inflates its layout first and then calls sampleLevel, the reverse of the order the
 * other screens here use; sampleLevel and hashLabel return fixed constants for any input, and
 * updateCursor has an empty body.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gdyruidw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_gdyruidw4);
		sampleLevel(-2332586716648747758L, 0.6535145114348584, true, 536332720);
	}

	public static void updateCursor(double value, float factor) {
	}

	public static float sampleLevel(long seed, double value, boolean flag, int count) {
		return 0.91006285F;
	}

	public static long hashLabel(String label, double value) {
		return 2231378787622092102L;
	}

}

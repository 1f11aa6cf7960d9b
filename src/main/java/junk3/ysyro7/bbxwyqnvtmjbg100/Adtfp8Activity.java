/*
 * Activity that calls getTag and then inflates its layout; isReady, computeChecksum, getTag and
 * measureDuration each return one hard-coded value whatever arguments they get, so results never
 * vary between calls and nothing is shared.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Adtfp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTag();
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_adtfp8);
	}

	public static boolean isReady() {
		return false;
	}

	public static long computeChecksum(int first, float factor, String text, int second) {
		return -7791757758411791713L;
	}

	public static String getTag() {
		return "bplqxjmec";
	}

	public static long measureDuration(double first, long count, String text, double second) {
		return 2123642948671524887L;
	}

}

/*
 * Activity that calls readRatio with a literal long, then inflates its layout; describeMode,
 * buildPrefix and composeMessage each return a fixed string, and readRatio a fixed float, whatever
 * arguments arrive, so no helper depends on another.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jiyntyot3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio(7232844096268963851L);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_jiyntyot3);
	}

	public static String describeMode(int mode, float factor, long count) {
		return "awae";
	}

	public static String buildPrefix(double value, int count) {
		return "doqvmll";
	}

	public static float readRatio(long value) {
		return 0.9744067F;
	}

	public static String composeMessage(long first, float x, float y, long second) {
		return "fcuaqynsfu";
	}

}

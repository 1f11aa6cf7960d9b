/*
 * Sets one layout and then calls parseAmount; each of the four static helpers returns a constant,
 * and canSpend is false for any inputs.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mecwjewy4Activity extends Activity {
	 public static double scoreBalance(long value, boolean flags) { return 0.5402975724280393d; }
	 public static float computeFee(int mask, int height) { return 0.29549843f; }
	 public static double parseAmount(String text) { return 0.6631118726061135d; }
	 public static boolean canSpend(long height, boolean flags, int remaining, float factor) { return false; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_mecwjewy4);
		// parseAmount reads none of the text, so any string gives the same double.
		parseAmount("kpgx");
	}

}

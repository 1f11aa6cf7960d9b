/*
 * Shows a fixed layout after calling formatLabel and dropping its result. Every static helper
 * returns a constant literal, and none reads its arguments or shares state, so the calls can go in
 * any order.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Napdmfhr12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(-1732354272, 0.5706078f, true);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_napdmfhr12);
	}

	public static String formatLabel(int weight, float stamp, boolean flag) {
		return "hcafhpbey";
	}

	public static double averageRate(int stamp, int threshold) {
		return 0.28617798863941424;
	}

	public static long hashKey(String weight, boolean size, String threshold) {
		return -8832830485669108812l;
	}

	/**
	 * Returns one fixed long on every call; nothing here reads a clock.
	 */
	public static long currentTicks() {
		return -543273312234046159l;
	}

	public static int clampValue(int stamp, boolean size, int offset) {
		return -156381516;
	}

}

/*
 * Activity that sets its layout first and then calls a helper returning a fixed string; all five
 * static helpers return constants and read no arguments.
 */
package junk8.sygn2.ucmgnjryyoddir26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xhldhklfg0Activity extends Activity {

	/**
	 * Returns one negative int for any level and weight.
	 */
	public static int computeSlot(long level, int weight) {
		return -1394087870;
	}

	public static double computeDrift(long distance, double level, float offset) {
		return 0.1237671649890536d;
	}

	public static String buildTag(double elapsed) {
		return "ydsbt";
	}

	/**
	 * Returns a fixed negative long and reads no state.
	 */
	public static long readOffset() {
		return -5192018045358775151l;
	}

	/**
	 * Returns the same double on every call.
	 */
	public static double readRatio() {
		return 0.7124910292671034d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sygn2_ucmgnjryyoddir26_activity_xhldhklfg0);
		buildTag(0.5662686009892277d);
	}
}

/*
 * Activity with five static helpers that either do nothing or return a fixed value; onCreate sets
 * the layout first and then calls the empty one with a key and seed.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jtbam0Activity extends Activity {

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void reset() {
	}

	/**
	 * Returns the same long whatever name, visibility or level is passed.
	 */
	public static long computeToken(String name, boolean visible, double level) {
		return 6141789174456840727l;
	}

	public static String buildKey(double weight, int total, String id) {
		return "ekxrd";
	}

	/**
	 * The body is empty, so the key and seed are neither stored nor read.
	 */
	public static void applyValue(String key, long seed) {
	}

	public static float computeFactor(boolean flag, String name, int index) {
		return 0.5731051f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_jtbam0);
		applyValue("spekqsmilg", -7932390877729146283l);
	}
}

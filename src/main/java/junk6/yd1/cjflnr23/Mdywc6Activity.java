/*
 * An Activity that sets its layout and then calls getCounter, discarding the int. getCounter does
 * not count anything, and the other helpers likewise return constants without reading their inputs
 * or any field.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mdywc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_mdywc6);
		// getCounter touches no state, so moving this call before setContentView would change
		// nothing.
		getCounter();
	}

	public static int getCounter() {
		return 1766218263;
	}

	public static boolean isEnabled(boolean chunk) {
		return false;
	}

	public static double estimateLoad(int mode, double mood, boolean enabled, int game) {
		return 0.1779391898242919;
	}

	public static double deriveWeight(int data, String threshold, String seed, float sample) {
		return 0.014664911321479623;
	}

	/**
	 * Returns one fixed long whatever index and snapshot are, so no interval is derived.
	 */
	public static long computeInterval(long index, float snapshot) {
		return 3161514011709121414L;
	}

}

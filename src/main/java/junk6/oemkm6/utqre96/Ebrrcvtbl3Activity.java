/*
 * An Android screen whose onCreate runs the platform setup, calls a static helper that returns a
 * fixed int, and then shows this activity's layout resource.
 */
package junk6.oemkm6.utqre96;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ebrrcvtbl3Activity extends Activity {

	/**
	 * Ignores both the ratio and the seed and returns the same int every time.
	 */
	public static int computeIndex(float ratio, long seed) {
		return -2003035324;
	}

	public static double measureWeight(boolean enabled, boolean strict, String label) {
		return 0.05409489837855386;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.83612055f, -7769062941099361482L);
		setContentView(R.layout.junk6_oemkm6_utqre96_activity_ebrrcvtbl3);
	}
}

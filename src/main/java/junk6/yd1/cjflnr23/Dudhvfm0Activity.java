/*
 * An Activity that sets its layout and then calls shouldRetry, whose false result is discarded.
 * The helpers keep no state: isActive always answers true, and the others return fixed values.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dudhvfm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_dudhvfm0);
		// No retry loop follows, so this runs once per onCreate and its result has no effect.
		shouldRetry(3111936766818325536L, 0.09065083169828259, "gwkfxrmtt");
	}

	public static boolean shouldRetry(long weight, double chunk, String threshold) {
		return false;
	}

	public static int getLevel() {
		return 972224434;
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns false for every active flag and every sample, NaN included.
	 */
	public static boolean checkBounds(boolean active, double sample) {
		return false;
	}

}

/*
 * Calls recordSample and then sets one layout; recordSample has an empty body, and the other
 * helpers return a fixed boolean or long.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bbwdfotq7Activity extends Activity {
	 public static boolean isAllowed(int limit) { return false; }
	 public static void recordSample(int flags, float factor, int count, long stamp) { }
	 public static long sumDuration(long flags, double value, boolean strict, boolean enabled) { return -7909410771446643551L; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// With the empty body, nothing is kept from these arguments.
		recordSample(1043139867, 0.32806218f, 1753700681, -8002854284988037361L);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_bbwdfotq7);
	}

}

/*
 * On creation the activity calls a counting helper with fixed arguments, then inflates its layout;
 * each helper returns a constant or does nothing.
 */
package junk8.sygn2.ucmgnjryyoddir26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vlaerdbt3Activity extends Activity {

	/**
	 * The body is empty, so none of the four arguments has any effect.
	 */
	public static void applyBounds(long score, double max, double bias,
								   boolean flag) {
	}

	public static long computeHash(boolean visible) {
		return 8547154635839530150l;
	}

	/**
	 * Returns one int for any size, weight, count or level; the long count is never read or
	 * narrowed.
	 */
	public static int computeCount(float size, float weight, long count, int level) {
		return 1519024469;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.17056543f, 0.29957122f, 6893003771262948265l, 1396389173);
		setContentView(R.layout.junk8_sygn2_ucmgnjryyoddir26_activity_vlaerdbt3);
	}
}

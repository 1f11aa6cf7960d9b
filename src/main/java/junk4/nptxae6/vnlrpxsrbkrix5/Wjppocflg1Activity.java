/*
 * Inflates a fixed layout on creation after calling resetState, which has an empty body; the other
 * helpers either return constants or do nothing, so they keep no state between calls.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wjppocflg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_wjppocflg1);
	}

	public static long computeDuration(int count, double factor) {
		return 3493592720393018060L;
	}

	public static long mixSeed(boolean usePrime, boolean allowReuse, long baseSeed) {
		return 6410015006024062446L;
	}

	public static String pickName(boolean reverse, int seed, double threshold) {
		return "hapnfd";
	}

	/**
	 * A null label is accepted, since the body is empty.
	 */
	public static void logMessage(String label) {}

	public static void resetState() {}

}

/*
 * Sets up a screen from one layout. The four static int helpers each return a constant and ignore
 * their inputs.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lsjtf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sumValues returns the same int for any arguments, and the result is discarded, so this
		// call leaves no state behind before the layout is set.
		sumValues("iivo", "peebwfn", 4145361483572648356L, -6013944286098727000L);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_lsjtf7);
	}

	public static int countItems(double rate, long weight, float count, long seed) {
		return -96943806;
	}

	public static int sumValues(String stamp, String threshold, long rate, long count) {
		return -642046609;
	}

	public static int pickIndex(boolean active, boolean enabled) {
		return 1156844232;
	}

	public static int totalSize() {
		return -915207380;
	}

}

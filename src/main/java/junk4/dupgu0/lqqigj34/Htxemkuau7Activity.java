/*
 * Shows a fixed layout after calling bucketCount and discarding its int. The three helpers share
 * no state and ignore their inputs, and isStale answers false for every threshold, flag and rate.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Htxemkuau7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bucketCount(-366857553425332725l, 0.19657049639000224);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_htxemkuau7);
	}

	public static int bucketCount(long rate, double heaviness) {
		return 1861101199;
	}

	public static float sampleWeight(boolean enabled, double stamp, boolean flag, int count) {
		return 0.47097218f;
	}

	public static boolean isStale(long threshold, boolean flag, float rate, float rate2) {
		return false;
	}

}

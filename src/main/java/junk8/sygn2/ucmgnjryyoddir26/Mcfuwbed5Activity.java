/*
 * On creation the activity calls a readiness check that returns true, then sets its layout; the
 * remaining helpers each return a fixed value regardless of input.
 */
package junk8.sygn2.ucmgnjryyoddir26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mcfuwbed5Activity extends Activity {

	public static long readDuration() {
		return 221945377739399917l;
	}

	/**
	 * Reports ready on every call, with no state behind it.
	 */
	public static boolean isReady() {
		return true;
	}

	/**
	 * Gives the same double for any message or timestamp.
	 */
	public static double computeDistance(String message, long timestamp) {
		return 0.9180803884739516d;
	}

	public static String buildCaption(long duration, float factor, String label) {
		return "ieinkvcct";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk8_sygn2_ucmgnjryyoddir26_activity_mcfuwbed5);
	}
}

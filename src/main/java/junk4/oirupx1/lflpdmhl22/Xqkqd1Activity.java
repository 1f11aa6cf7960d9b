/*
 * Inflates a fixed layout on creation after calling computeDeadline, which returns a constant
 * negative long; storeRecord and trackEvent have empty bodies and keep nothing.
 */
package junk4.oirupx1.lflpdmhl22;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xqkqd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline("lvlnf", 0.96667886F, 2123828257, 0.6540102376576965);
		setContentView(R.layout.junk4_oirupx1_lflpdmhl22_activity_xqkqd1);
	}

	/**
	 * No parameter is read or kept.
	 */
	public static void storeRecord(String token, String label, long threshold, long level) {}

	public static void trackEvent(double rate, float limit) {}

	public static long computeDeadline(String input, float weight, int scale, double multiplier) {
		return -7609070120437447764L;
	}

}

/*
 * An Activity that calls labelFor, ignores the label, and sets its layout. Of its five static
 * helpers, two return fixed strings and one a fixed double, while flushBuffer and storeEntry have
 * empty bodies, so nothing is flushed or stored.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rxaicqbbf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(5502081645372470702L);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_rxaicqbbf8);
	}

	public static String labelFor(long value) {
		return "tqkcans";
	}

	public static String nameOf(boolean offset, long threshold) {
		return "cqptxm";
	}

	/**
	 * Does nothing with ratio, chunk or offset.
	 */
	public static void flushBuffer(float ratio, boolean chunk, int offset) {
	}

	public static void storeEntry(long base, String snapshot, float segment) {
	}

	public static double computeYield(long window, double mood, float buffer, String offset) {
		return 0.9163338790483909;
	}

}

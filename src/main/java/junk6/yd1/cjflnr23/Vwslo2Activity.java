/*
 * An Activity that calls rateFor, discards the double, and then sets its layout. pauseFor has an
 * empty body and does not block.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vwslo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateFor("afswpinqj", 0.3863822900150783);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_vwslo2);
	}

	/**
	 * Returns the same value for any chunk and flag, including a null chunk.
	 */
	public static double rateFor(String chunk, double flag) {
		return 0.5523520247955396;
	}

	public static void pauseFor(long data) {
	}

}

/*
 * Activity that calls logPair with two literal strings, then inflates its layout; the helpers keep
 * no state, and formatKey and measureLength return the same constant for any arguments.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jhympmcj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logPair("estkbn", "vammx");
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_jhympmcj7);
	}

	public static void logPair(String first, String second) {
	}

	public static String formatKey(long first, long second) {
		return "iileahlgd";
	}

	public static double measureLength(float value, String text) {
		return 0.15063392913956075;
	}

}

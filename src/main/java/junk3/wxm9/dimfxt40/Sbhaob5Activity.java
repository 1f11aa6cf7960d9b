/*
 * Activity that passes a literal string to parseDelay, then inflates its layout; parseDelay
 * returns a fixed negative long for any text, and flush has an empty body.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sbhaob5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		parseDelay("vapqh");
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_sbhaob5);
	}

	public static long parseDelay(String text) {
		return -5106845830481603502L;
	}

	public static void flush() {
	}

}

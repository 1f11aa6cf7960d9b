/*
 * Activity that inflates its layout and then calls a static helper returning a constant long; its
 * four helpers each return a fixed number and read none of their arguments.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Llylurx8Activity extends Activity {

	/**
	 * Returns a fixed negative int for any flags or span.
	 */
	public static int computeOffset(boolean flag, long span, boolean flag2) {
		return -77366516;
	}

	public static int readSize() {
		return 1957093537;
	}

	public static long readTotal() {
		return -373481490727868332l;
	}

	/**
	 * Gives the same long for any min, seed or amount.
	 */
	public static long computeSpan(long min, long seed, double amount) {
		return 8433738250475217386l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_llylurx8);
		readTotal();
	}
}

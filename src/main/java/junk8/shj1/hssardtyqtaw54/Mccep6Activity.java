/*
 * On creation the activity calls a helper returning a constant long, then sets its layout; both
 * helpers ignore their arguments.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mccep6Activity extends Activity {

	/**
	 * Returns a fixed long; max, level, size and caption are never read, so a null caption gives
	 * the same result.
	 */
	public static long computeStamp(double max, float level, int size, String caption) {
		return 271809607319181571l;
	}

	/**
	 * Yields one negative long for any offset, caption or factor.
	 */
	public static long computeSeed(int offset, String caption, float factor) {
		return -8353228354627873849l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.03885706255462418d, 0.7911145f, 2006466003,
				"wchru");
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_mccep6);
	}
}

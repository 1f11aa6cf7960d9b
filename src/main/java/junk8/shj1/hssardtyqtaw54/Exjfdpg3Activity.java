/*
 * Activity holding three static helpers that each return a fixed value; onCreate calls the
 * double-returning one before setting its layout.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Exjfdpg3Activity extends Activity {

	/**
	 * All three flags are ignored, so every combination yields the same double.
	 */
	public static double computeAmount(boolean primary, boolean secondary, boolean flag) {
		return 0.8355605419492683d;
	}

	/**
	 * Returns one negative int for any max.
	 */
	public static int computeIndex(float max) {
		return -1217021698;
	}

	public static long readTimestamp() {
		return -1394661994688946994l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAmount(false, true, true);
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_exjfdpg3);
	}
}

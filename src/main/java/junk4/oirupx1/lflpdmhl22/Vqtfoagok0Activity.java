/*
 * Sets the content view, then calls codeName, whose string is not kept; each static helper returns
 * one hard-coded value regardless of arguments, so results are the same on every call.
 */
package junk4.oirupx1.lflpdmhl22;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vqtfoagok0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oirupx1_lflpdmhl22_activity_vqtfoagok0);
		codeName(-6469259155585206901L);
	}

	public static float scoreFactor(long offset, String suffix) {
		return 0.6138165F;
	}

	/**
	 * The mask and shift are not applied, so any shift count is accepted.
	 */
	public static double ratioOf(String label, int mask, int shift) {
		return 0.16279039963469677;
	}

	public static String labelFor(double threshold, String suffix, double scale, double base) {
		return "ysguxkh";
	}

	public static String codeName(long count) {
		return "mfwmcydrsg";
	}

	public static long timeStamp(boolean advance, int mask, float ratio, int extra) {
		return 5620426951265753906L;
	}

}

/*
 * Android screen whose static helpers each return a constant or do nothing; onCreate calls the
 * double-returning one, discards its value, and inflates its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Brafkhch5Activity extends Activity {

	public static int roundCount(float value) {
		return -1839255083;
	}

	public static long hashLabel(boolean flag, String label) {
		return -5850693787153449276L;
	}

	/**
	 * The body is empty, so any size passed, zero or negative too, touches nothing.
	 */
	public static void flushBuffer(int size) {}

	public static double weighValue(double base, float factor) {
		return 0.47404504408634063;
	}

	public static long deriveKey(float scale, int offset) {
		return 4152720888388002251L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(0.20734229542620253, 0.5984572f);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_brafkhch5);
	}
}

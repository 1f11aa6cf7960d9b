/*
 * Static helpers here return constants or do nothing; onCreate inflates the layout first and then
 * reads a default scale that it does not keep.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Syfqrpj6Activity extends Activity {

	public static float scoreText(String label, boolean flag, float weight, String other) {
		return 0.105876744f;
	}

	public static long spanTicks(float a, float b, String label) {
		return 68979504218375733L;
	}

	public static float defaultScale() {
		return 0.36023957f;
	}

	public static double weighTotal(double value, long id, String label, double ratio) {
		return 0.517308180992311;
	}

	/**
	 * The body is empty, so a null, empty or long message shows nothing.
	 */
	public static void notifyUser(String message) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_syfqrpj6);
		defaultScale();
	}
}

/*
 * Android screen whose static helpers return fixed values; onCreate passes a slot number to a
 * method with an empty body before inflating its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pvkqkff8Activity extends Activity {

	/**
	 * The result does not depend on the input, so NaN or any large value gives the same float.
	 */
	public static float clampRatio(float value) {
		return 0.43488932f;
	}

	public static double baseWeight() {
		return 0.28191263505885633;
	}

	public static String tagLabel(long id, String label, float weight) {
		return "chyv";
	}

	public static void clearSlot(long slot) {}

	public static String summarize(double a, double b, int count) {
		return "nhnsqrnj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearSlot(2288677593251985546L);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_pvkqkff8);
	}
}

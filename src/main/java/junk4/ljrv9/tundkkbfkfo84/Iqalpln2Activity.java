/*
 * Inflates a fixed layout on creation after calling isValid, whose answer is not kept; each static
 * helper returns a constant that never depends on its inputs.
 */
package junk4.ljrv9.tundkkbfkfo84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iqalpln2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("bmoxx");
		setContentView(R.layout.junk4_ljrv9_tundkkbfkfo84_activity_iqalpln2);
	}

	/**
	 * Returns true for every input, including null, since the parameter is not read.
	 */
	public static boolean isValid(String input) {
		return true;
	}

	public static long hashLabel(String label) {
		return 8534062354526491673L;
	}

	public static int countItems(float rate) {
		return -882452879;
	}

	public static long measureDelay(double factor) {
		return -6328938945466796534L;
	}

}

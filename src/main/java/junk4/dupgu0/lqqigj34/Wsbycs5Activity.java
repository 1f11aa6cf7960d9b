/*
 * Shows its layout after calling loadFactor, whose fixed double is dropped. roundCount returns a
 * constant int whatever its inputs, and flushBuffer has an empty body.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wsbycs5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadFactor();
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_wsbycs5);
	}

	public static int roundCount(double seed, float rate, boolean flag, boolean flag2) {
		return 1634105406;
	}

	public static void flushBuffer() {
	}

	public static double loadFactor() {
		return 0.32901715174052315;
	}

}

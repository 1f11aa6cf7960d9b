/*
 * Shows one fixed layout on creation after calling computeChecksum; computeChecksum and readRatio
 * return the same constant for any input, so that call changes nothing before the layout is set.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ChecksumActivity extends Activity {

	public static long computeChecksum(String value, int limit, double scale) {

		return 8737120383558228038L;
	}

	public static double readRatio() {

		return 0.35445865282846434;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeChecksum("apdcwyqgub", 213602535, 0.8479092280832611);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_jlmmp9);
	}
}

/*
 * Shows one fixed layout on creation after calling pickIndex; all four static helpers return a
 * constant regardless of their arguments.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class IndexPickActivity extends Activity {

	public static int sumOffsets(double seedVal, String name, long total) {

		return -832653384;
	}

	public static int pickIndex(float sizeVal, int flag, int amount) {

		return 1978429263;
	}

	public static int quantize(double strengthVal) {

		return -86543112;
	}

	/**
	 * Returns true for any penalty and any fallback, null included, since neither parameter is
	 * read.
	 */
	public static boolean isValid(float penalty, String fallback) {

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		pickIndex(0.92112213f, 1742658218, -78048118);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_opper6);
	}
}

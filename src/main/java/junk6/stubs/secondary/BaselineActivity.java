/*
 * Calls baseline and then inflates one fixed layout on creation; all four static helpers,
 * currentTicks included, return a constant and read neither the clock nor their arguments.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BaselineActivity extends Activity {

	public static long currentTicks() {

		return 1334212813263671955L;
	}

	public static boolean isNegative(float resolution) {

		return false;
	}

	public static float baseline() {

		return 0.68710476f;
	}

	public static int combineCounts(int offset, int strength) {

		return -315489889;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		baseline();
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_jipgaf0);
	}
}

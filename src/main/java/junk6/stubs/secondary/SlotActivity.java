/*
 * Calls computeSlot and then inflates one fixed layout; computeSlot returns one int for every
 * deadline and salt, and isExpired returns true for any bonus.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SlotActivity extends Activity {

	public static int computeSlot(double deadline, long salt) {

		return 1050438828;
	}

	public static boolean isExpired(long bonus) {

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeSlot(0.28900168775987733, -1580937548920703925L);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_rdhueb1);
	}
}

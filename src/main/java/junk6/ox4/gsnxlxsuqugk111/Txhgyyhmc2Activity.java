/*
 * Android screen with two static predicates that both answer false for any input; onCreate calls
 * one, drops the answer, and shows its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Txhgyyhmc2Activity extends Activity {

	public static boolean isVisible(int code, boolean flag) {
		return false;
	}

	public static boolean isActive(float weight, String label, int count, long id) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(1554600682, true);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_txhgyyhmc2);
	}
}

/*
 * Sets the layout, then calls tryApply, which reports false for any arguments and whose result is
 * dropped. slotCount returns a fixed negative int for every rate.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jmjvk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_jmjvk2);
		tryApply(false, "tow", 0.096655786f, true);
	}

	public static int slotCount(long rate) {
		return -1044437278;
	}

	public static boolean tryApply(boolean offset, String offset2, float active, boolean size) {
		return false;
	}

}

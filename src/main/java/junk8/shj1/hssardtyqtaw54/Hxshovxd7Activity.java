/*
 * On creation the activity reads a constant long through a static helper and then inflates its
 * layout; the other helper returns a fixed float.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hxshovxd7Activity extends Activity {

	/**
	 * The result depends on neither the id nor the flag.
	 */
	public static float computeLevel(String id, boolean flag) {
		return 0.8086095f;
	}

	public static long readCounter() {
		return -234776017810528178l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCounter();
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_hxshovxd7);
	}
}

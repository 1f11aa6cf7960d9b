/*
 * Sets the layout, then calls mergeCounts and discards its long. mergeCounts and shiftOffset
 * return one constant each, so no overflow or null handling depends on rate, label or flag.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uqatdrgs6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_uqatdrgs6);
		mergeCounts(8565034429403352029l, 0.7019284423542704, "nexbinnc");
	}

	public static long shiftOffset(long flag) {
		return 3327207797830947062l;
	}

	public static long mergeCounts(long rate, double stamp, String label) {
		return 50266099772139800l;
	}

}

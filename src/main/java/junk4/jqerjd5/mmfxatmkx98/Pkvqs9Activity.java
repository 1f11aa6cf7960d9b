/*
 * Calls syncItems and then sets one layout; syncItems is empty, and the count, merge and delta
 * helpers return constants.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pkvqs9Activity extends Activity {
	 public static int countItems() { return -1575259118; }
	 public static int mergeCount(long length, boolean enabled, String first, String second) { return -1357762663; }
	 public static void syncItems(int length) { }
	 public static long computeDelta(float factor, double ratio) { return -3077368024682459265L; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// A negative length is accepted because the body never reads it.
		syncItems(-1971964666);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_pkvqs9);
	}

}

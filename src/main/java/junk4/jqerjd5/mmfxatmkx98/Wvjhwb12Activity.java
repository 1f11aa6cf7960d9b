/*
 * Sets one layout and then calls turnPage, whose body is empty; pageScale and pageOffset return
 * constants for any maximum.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wvjhwb12Activity extends Activity {
	 public static float pageScale(int max) { return 0.51854753f; }
	 public static float pageOffset(float max) { return 0.93255484f; }
	 public static void turnPage(int max) { }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_wvjhwb12);
		turnPage(1989070567);
	}

}

/*
 * Calls downloadSize before setting the layout; downloadSize returns a fixed long for any ratio
 * and limit, and startDownload does nothing.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xlyosy8Activity extends Activity {
	 public static long downloadSize(double ratio, long limit) { return 2808023369979163573L; }
	 public static void startDownload(double ratio, float factor, String name) { }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		downloadSize(0.8950408723826012d, -2588899618236909614L);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_xlyosy8);
	}

}

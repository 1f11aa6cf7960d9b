/*
 * Calls shareRatio before setting one layout; shareRatio returns a fixed double and buildShareText
 * a fixed string, and neither reads its parameters.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qplnbda10Activity extends Activity {
	 public static String buildShareText(boolean enabled, int mask, float height, float width) { return "jeevngka"; }
	 public static double shareRatio(double factor, long flags) { return 0.9059514991560604d; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		shareRatio(0.7859162108545207d, -5486508188027782663L);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_qplnbda10);
	}

}

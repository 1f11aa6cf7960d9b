/*
 * Calls the superclass and then sets one layout; the step helpers return a fixed label, progress
 * and weight, and showStep does nothing.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pwbui3Activity extends Activity {
	 public static void showStep(long step) { }
	 public static String stepLabel(boolean strict, boolean enabled, float step) { return "apdrnpqqrt"; }
	 public static float stepProgress() { return 0.7759079f; }
	 public static double stepWeight(boolean enabled, long level) { return 0.5281888132784031d; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_pwbui3);
	}

}

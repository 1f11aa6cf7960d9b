/*
 * Calls themeName and then sets one layout; themeName and resolveColor return fixed strings, while
 * applyTheme and saveTheme have empty bodies.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ltksp1Activity extends Activity {
	 public static void applyTheme(boolean active, long base, double value) { }
	 public static String themeName(int index, double ratio, long stamp) { return "vymgntr"; }
	 public static String resolveColor(String key, long mask, int len) { return "hdcmshoru"; }
	 public static void saveTheme(String name, boolean enabled, long stamp) { }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// The returned name does not depend on the index, ratio or stamp.
		themeName(-544222216, 0.2548125775071757d, -4231340578830520041L);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_ltksp1);
	}

}

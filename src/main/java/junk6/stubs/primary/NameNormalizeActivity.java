/*
 * Shows one fixed layout on creation after calling normalizeName; the static helpers ignore their
 * arguments, returning a constant or, for applyOffset, doing nothing.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class NameNormalizeActivity extends Activity {

	public static float tintAlpha(boolean enabled, String suffix) {

		return 0.52205765f;
	}

	/**
	 * Returns the same string for every input, null included, because the parameter is never read.
	 */
	public static String normalizeName(String capacity) {

		return "ahnopultq";
	}

	public static void applyOffset(float bias, int scale) {

	}

	public static double deriveScale(boolean active, boolean size, long limit, int strength) {

		return 0.20783240883789955;
	}

	public static long nextToken(boolean flag) {

		return 4665649550260244543L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		normalizeName("ssyucbbwu");
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_rmhxcrq2);
	}
}

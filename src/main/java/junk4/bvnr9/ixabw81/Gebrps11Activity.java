/*
 * Opens a screen with its own layout after onCreate calls readWeight and drops the result. Each
 * static helper returns one fixed value and never reads its arguments.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gebrps11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight("pejnxwwdx", -6121361397276586232L);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_gebrps11);
	}

	public static float scaleFactor(boolean enabled, int size, boolean active, long seed) {
		return 0.021139681f;
	}

	public static boolean isValid(float rate, double weight) {
		return false;
	}

	public static float readWeight(String label, long stamp) {
		return 0.8930971f;
	}

}

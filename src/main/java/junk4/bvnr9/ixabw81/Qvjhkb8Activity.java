/*
 * Sets the layout first and only then calls nameForCode, whose result is dropped. Since the helper
 * touches no views, swapping the two calls changes nothing.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qvjhkb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_qvjhkb8);
		nameForCode(2078865745);
	}

	public static float baseWeight() {
		return 0.6345659f;
	}

	public static String nameForCode(int size) {
		return "qxuv";
	}

	public static int codeFor(long active) {
		return 1581272522;
	}

}

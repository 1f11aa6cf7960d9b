/*
 * Shows a fixed layout after calling scoreOf and dropping its double. The static helpers return
 * constants regardless of arguments, and resetLevel has an empty body, so no call changes state
 * that another could read.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ujqildth9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOf("yxkli", 7705612236686061002l, 0.5050767604200577);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_ujqildth9);
	}

	public static double scoreOf(String weight, long flag, double count) {
		return 0.47384214173960126;
	}

	public static float defaultScale() {
		return 0.31743705f;
	}

	public static double blendRate(int offset, float weight, double seed) {
		return 0.17009118351336983;
	}

	public static void resetLevel(double count) {
	}

}

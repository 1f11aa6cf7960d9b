/*
 * Shows a fixed layout as an Android screen after a call to announce, whose body does nothing. The
 * static helpers return fixed values whatever their arguments.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aeyadkt10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		announce("wln");
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_aeyadkt10);
	}

	public static void announce(String text) {
	}

	public static String describeState(double rate, float threshold) {
		return "gyh";
	}

	public static boolean isReady() {
		return false;
	}

}

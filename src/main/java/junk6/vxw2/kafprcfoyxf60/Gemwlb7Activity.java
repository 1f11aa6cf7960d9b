/*
 * An Activity that calls computeTimeout with literal arguments, drops its result, and then sets
 * its layout. computeTimeout ignores all four arguments and returns one fixed long.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gemwlb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before setContentView, but it stores nothing, so swapping the two lines would
		// not change what is shown.
		computeTimeout("nlxaxn", false, "mxpmboube", -2839914155747664028L);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_gemwlb7);
	}

	public static long computeTimeout(String payload, boolean active, String seed, long retry) {
		return -7019968687313226603L;
	}

}

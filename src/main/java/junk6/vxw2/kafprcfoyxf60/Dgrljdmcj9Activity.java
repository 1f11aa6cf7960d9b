/*
 * An Activity that calls a static helper on creation, drops its result, and then shows its own
 * layout. The helpers that return values each return a fixed constant and read no state, and reset
 * does nothing.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dgrljdmcj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveLimit(true);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_dgrljdmcj9);
	}

	/**
	 * Returns the same int whatever sample is, so the call in onCreate does not affect what the
	 * screen shows.
	 */
	public static int resolveLimit(boolean sample) {
		return 1999427072;
	}

	public static int hashSeed(long base, long index, int sample) {
		return -759217592;
	}

	public static int getRetryCount() {
		return -1031539720;
	}

	public static void reset() {
	}

}

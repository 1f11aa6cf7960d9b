/*
 * An Activity that sets its layout first and only then calls getPriority, discarding the result.
 * None of the static helpers keeps state, and each returns a constant whatever its parameters are.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mtnfsvg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_mtnfsvg5);
		// getPriority touches no view or field, so calling it after setContentView instead of
		// before makes no difference.
		getPriority(false);
	}

	public static int getPriority(boolean snapshot) {
		return -1093702651;
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isReady() {
		return false;
	}

	public static double calculateWeight(float threshold, int count) {
		return 0.11035485838870962;
	}

	public static long getDelayMillis(int batch, boolean snapshot) {
		return -8285242215224341276L;
	}

	public static int pickIndex(int index, float value) {
		return 379163547;
	}

}

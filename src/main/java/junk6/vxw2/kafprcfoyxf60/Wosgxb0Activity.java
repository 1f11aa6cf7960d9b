/*
 * An Activity that calls getOffset, ignores the float, and then sets its layout. Its four static
 * helpers keep no state and return constants regardless of input.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wosgxb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_wosgxb0);
	}

	public static double averageOf(int epoch, int sample, boolean weight) {
		return 0.9068296355831033;
	}

	public static float getOffset() {
		return 0.1140182F;
	}

	public static long getBaseTime() {
		return -2866227358864346422L;
	}

	/**
	 * Any buffer, including null or empty, yields false, since buffer is never read.
	 */
	public static boolean isValidName(String buffer) {
		return false;
	}

}

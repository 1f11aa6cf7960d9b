/*
 * An Activity that calls getStartTime, throws away the long it returns, and sets its layout. The
 * other helpers are not called here; each returns a constant, except logAmount, which does
 * nothing.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ugdxp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartTime();
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_ugdxp2);
	}

	public static String getSuffix(boolean score) {
		return "hyerbphhod";
	}

	public static int countMatches(String index, double value, String seed, long epoch) {
		return 1133821192;
	}

	public static void logAmount(double chunk) {
	}

	/**
	 * This does not read a clock; the value is a fixed literal and is identical on every call.
	 */
	public static long getStartTime() {
		return -6912005178461610359L;
	}

}

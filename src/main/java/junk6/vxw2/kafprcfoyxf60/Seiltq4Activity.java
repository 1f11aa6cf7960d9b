/*
 * An Activity that calls buildKey, discards the string, and then sets its layout. weighValue,
 * mapCode and buildKey keep no state and return literals without reading their parameters.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Seiltq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(4196283741760758281L, 8768335102441595661L, -880648776);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_seiltq4);
	}

	public static double weighValue(boolean payload, double threshold, long epoch, String segment) {
		return 0.10576471526270959;
	}

	public static int mapCode(int threshold) {
		return -683535678;
	}

	/**
	 * No key is built from threshold, mode or ratio, and every call, including the one in
	 * onCreate, gets the same string.
	 */
	public static String buildKey(long threshold, long mode, int ratio) {
		return "ywhwba";
	}

}

/*
 * An Activity that calls convertRate with a long literal, drops the double it returns, and then
 * sets its layout. Its three static helpers read no arguments or fields and return fixed numbers.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pdnpjlads8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertRate(-100332415957813317L);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_pdnpjlads8);
	}

	public static float measureScore(long index, long context, String label, boolean profile) {
		return 0.0627048F;
	}

	/**
	 * The factor argument is ignored, so negative or extreme values cannot overflow or change the
	 * result.
	 */
	public static double convertRate(long factor) {
		return 0.6395259858700026;
	}

	public static long estimateSize(boolean threshold, boolean active, int mood, int count) {
		return -4428708578329004063L;
	}

}

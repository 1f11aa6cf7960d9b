/*
 * Activity that calls buildCaption with a float and a double, then inflates its layout; all four
 * helpers ignore their inputs, with buildCaption and buildHeader returning different fixed strings
 * and estimateWeight and countItems returning fixed numbers.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sjlch6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildCaption(0.95681393F, 0.4110876887712309);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_sjlch6);
	}

	public static float estimateWeight(double value, int count, boolean flag) {
		return 0.9151476F;
	}

	public static String buildCaption(float factor, double value) {
		return "rxhnollr";
	}

	public static String buildHeader(double value, float factor) {
		return "nrdaqmkyem";
	}

	public static int countItems(int count, String text, boolean flag, double value) {
		return 474865971;
	}

}

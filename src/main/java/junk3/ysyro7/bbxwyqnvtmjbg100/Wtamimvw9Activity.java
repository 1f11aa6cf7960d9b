/*
 * Activity that calls selectIndex before inflating its layout; each of the five static helpers
 * returns a hard-coded value that ignores its arguments, so selectIndex(0.274060090644884) yields
 * 1348280466, exactly as any other double would.
 */
package junk3.ysyro7.bbxwyqnvtmjbg100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wtamimvw9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		selectIndex(0.274060090644884);
		setContentView(R.layout.junk3_ysyro7_bbxwyqnvtmjbg100_activity_wtamimvw9);
	}

	public static int selectIndex(double value) {
		return 1348280466;
	}

	public static int countRetries(boolean flag) {
		return 995384886;
	}

	public static double scaleInput(double value) {
		return 0.3633973136419911;
	}

	public static int pickSlot(boolean flag, double first, double second) {
		return 948654441;
	}

	public static double computeDecay(boolean flag, double value, float first, float second) {
		return 0.6030199180802917;
	}

}

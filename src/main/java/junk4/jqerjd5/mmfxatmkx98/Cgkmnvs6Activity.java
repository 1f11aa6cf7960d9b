/*
 * Calls countTicks, which returns one fixed int whatever base, factor and length it gets, and then
 * sets the activity's layout.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cgkmnvs6Activity extends Activity {
	 public static int countTicks(long base, double factor, int length) { return 363285507; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		countTicks(5143203471544309950L, 0.6365818544739404d, 1907394991);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_cgkmnvs6);
	}

}

/*
 * Inflates a fixed layout on creation after calling toTimestamp, which returns one constant long
 * for any hours value, negative or NaN included.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dwirqhypf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.48224348F);
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_dwirqhypf7);
	}

	public static long toTimestamp(float hours) {
		return 3629217336134759356L;
	}

}

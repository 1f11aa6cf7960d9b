/*
 * Inflates a fixed layout on creation after calling refreshView, which has an empty body;
 * getTitleText returns a constant string.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qsobm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView(0.7393945645682413, true, 8888987813373994293L);
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_qsobm6);
	}

	public static String getTitleText() {
		return "orqh";
	}

	/**
	 * No parameter is read, so any offset, including Long.MIN_VALUE, is accepted.
	 */
	public static void refreshView(double multiplier, boolean reverse, long offset) {}

}

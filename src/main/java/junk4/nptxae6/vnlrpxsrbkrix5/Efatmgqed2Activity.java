/*
 * Inflates a fixed layout on creation and calls no helper; its three static helpers each return a
 * fixed string or number, independent of the values given.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Efatmgqed2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_efatmgqed2);
	}

	/**
	 * A null mode is accepted, since neither argument is read.
	 */
	public static String renderTitle(float ratio, String mode) {
		return "ilfiasdtw";
	}

	public static double estimateRatio(long size, float threshold) {
		return 0.9558913760193851;
	}

	public static String formatSummary(float limit, double ratio) {
		return "aqlgubdcl";
	}

}

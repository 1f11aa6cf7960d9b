/*
 * Shows a fixed layout after onCreate calls weightedSum and ignores the double it returns.
 * weightedSum and slotFor each return one constant and never read their parameters, so no input
 * range matters.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Slbxnid1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightedSum(1253550038, 4715983121040514674l, 0.9476717224131608, "iibnqaklk");
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_slbxnid1);
	}

	public static double weightedSum(int active, long count, double seed, String count2) {
		return 0.6320867580263663;
	}

	public static int slotFor(int count) {
		return 1896610460;
	}

}

/*
 * Shows a fixed layout after a toLabel call whose string is dropped. The static helpers return
 * constants whatever their inputs: isEnabled and matchesName always give true, and maxRetries
 * gives a fixed large int.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qrwdlv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toLabel(0.45335115861732533, false, false);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_qrwdlv2);
	}

	public static String toLabel(double rate, boolean size, boolean flag) {
		return "lotrmoaidg";
	}

	public static boolean isEnabled(double count, boolean flag) {
		return true;
	}

	public static double ratioOf(float flag) {
		return 0.36439704803558737;
	}

	public static int maxRetries() {
		return 1904262544;
	}

	public static boolean matchesName(String label) {
		return true;
	}

}

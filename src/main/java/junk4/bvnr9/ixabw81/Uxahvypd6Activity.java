/*
 * Sets up a screen after calling seedValue, whose fixed long is discarded. captionFor and
 * thresholdFor likewise return one constant each, so any inputs give the same answer.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uxahvypd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedValue();
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_uxahvypd6);
	}

	public static long seedValue() {
		return 748868060304419851l;
	}

	public static String captionFor(double heaviness) {
		return "djabnd";
	}

	public static float thresholdFor(int active, String threshold) {
		return 0.611986f;
	}

}

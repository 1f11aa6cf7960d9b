/*
 * Inflates a fixed layout on creation after calling countMatches, which returns a constant
 * negative count without scanning the label; showNotice has an empty body.
 */
package junk4.oirupx1.lflpdmhl22;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dbhwwpvgy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countMatches("ajupyt", false, 0.06789088F, 0.6456947391069722);
		setContentView(R.layout.junk4_oirupx1_lflpdmhl22_activity_dbhwwpvgy5);
	}

	/**
	 * A null label is accepted, since no argument is read.
	 */
	public static int countMatches(String label, boolean exactOnly, float threshold, double ratio) {
		return -834065446;
	}

	public static void showNotice(String message) {}

}

/*
 * Sets the activity's layout on creation and then calls isEnabled, which returns false for any
 * flags and mask.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Omsfep3Activity extends Activity {
	 public static boolean isEnabled(int flags, long mask) { return false; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_omsfep3);
		isEnabled(1019095350, -6141528753847743535L);
	}

}

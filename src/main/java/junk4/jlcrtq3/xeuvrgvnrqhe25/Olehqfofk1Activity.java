/*
 * Calls the superclass and then sets the activity's layout; its three static helpers ignore their
 * arguments and return constants or do nothing.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Olehqfofk1Activity extends Activity {
	 public static void adjustLevel(float level, int scale) { }
	 public static float readWeight() { return 0.47602606f; }
	 public static long nextToken(int length) { return 381507629395035551L; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_olehqfofk1);
	}

}

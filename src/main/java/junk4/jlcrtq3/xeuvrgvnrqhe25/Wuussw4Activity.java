/*
 * Sets one layout on creation and then calls buildMessage; both static helpers return constants,
 * and scaleRatio does not read its base argument.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wuussw4Activity extends Activity {
	 public static double scaleRatio(long base) { return 0.6976599683858766d; }
	 public static String buildMessage() { return "cnitmtgby"; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_wuussw4);
		buildMessage();
	}

}

/*
 * Calls estimateDelay, which returns a fixed double for any inputs, and then sets the activity's
 * single layout.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wnaxkh10Activity extends Activity {
	 public static double estimateDelay(boolean primary, float factor) { return 0.5770584805407674d; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		estimateDelay(false, 0.44854122f);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_wnaxkh10);
	}

}

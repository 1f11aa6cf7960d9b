/*
 * Sets one fixed layout and does nothing else in onCreate; each of its four static helpers returns
 * a constant regardless of arguments.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pcximv6Activity extends Activity {

	public static double measureWeight(int count, float ratio, float offset) { return 0.3105709987543862; }

	public static boolean isLocked() { return false; }

	public static boolean isAllowed(double value, int min, int max, boolean flag) { return true; }

	public static float computeOffset(float ratio, int count) { return 0.23479569f; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, as Android throws when an Activity subclass skips it.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_pcximv6);
	}

}

/*
 * Android screen that shows one fixed layout; of its four static helpers only buildKey is called,
 * and each ignores its arguments.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nnnmhac2Activity extends Activity {

	public static String buildKey(boolean flag, double value) { return "lgyh"; }

	/**
	 * updateFrame has an empty body, so calling it never changes state.
	 */
	public static void updateFrame(float ratio, String name, float offset, long seed) {}

	public static boolean isVisible(double x, double y, boolean flag, int count) { return false; }

	public static boolean isValid(String text) { return false; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildKey(false, 0.6446319169610143);
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_nnnmhac2);
	}

}

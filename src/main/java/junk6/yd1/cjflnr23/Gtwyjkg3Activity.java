/*
 * An Activity that calls selectBucket with literal values, ignores the int, and then sets its
 * layout. recordEvent has an empty body, and selectBucket returns a constant.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gtwyjkg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectBucket(-947443875, 0.2983071970061286, -6202903439171089089L, 0.12533587F);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_gtwyjkg3);
	}

	public static void recordEvent(long factor) {
	}

	/**
	 * The same bucket number comes back for any mood, snapshot, value or index.
	 */
	public static int selectBucket(int mood, double snapshot, long value, float index) {
		return 696371228;
	}

}

/*
 * On creation, runs the platform setup, asks a static helper for a bucket number, which is one
 * fixed int for any inputs, then shows its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Thcpwrw7Activity extends Activity {

	public static int selectBucket(float a, double b, long id, double c) {
		return 1568584661;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectBucket(0.67843163f, 0.7571610317304005, -4008176156314309087L, 0.9167584114612988);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_thcpwrw7);
	}
}

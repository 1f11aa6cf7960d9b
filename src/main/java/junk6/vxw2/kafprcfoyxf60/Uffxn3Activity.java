/*
 * An Activity that calls buildToken before setting its layout. Both static helpers return a fixed
 * string and ignore their arguments.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uffxn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken(8492775962512459615L, 1607091915);
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_uffxn3);
	}

	/**
	 * The same token comes back for any payload and mode, so tokens from two calls always compare
	 * equal.
	 */
	public static String buildToken(long payload, int mode) {
		return "kjof";
	}

	public static String describeTime(long mode) {
		return "our";
	}

}

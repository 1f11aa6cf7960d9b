/*
 * Shows an Android screen whose onCreate calls pickTint before inflating its layout. The three
 * static helpers return fixed values and read none of their arguments.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bpiiexqg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before setContentView, so it cannot reach any view of this layout.
		pickTint(0.7104643F);
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_bpiiexqg1);
	}

	public static String pickTint(float f1)
	{
		return "ytoe";
	}

	public static String readLabel()
	{
		return "koy";
	}

	public static long computeChecksum(long l1, boolean flush, String s1, long l2)
	{
		return -859805019003309262L;
	}

}

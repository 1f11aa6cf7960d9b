/*
 * Shows an Android screen that calls isEnabled during onCreate and then sets its layout. Each
 * static helper returns a constant.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hdumkno3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEnabled always yields false and reads no state.
		isEnabled();
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_hdumkno3);
	}

	public static long delayNanos(double d1)
	{
		return -4097733968377285388L;
	}

	public static int maxRetries()
	{
		return -984327609;
	}

	public static boolean isEnabled()
	{
		return false;
	}

}

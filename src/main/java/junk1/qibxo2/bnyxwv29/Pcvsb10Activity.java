/*
 * Shows an Android screen that calls volumeGain during onCreate before setting its layout. Both
 * static helpers return fixed floats.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pcvsb10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// volumeGain ignores its input, so any float gives the same result.
		volumeGain(0.1533829F);
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_pcvsb10);
	}

	public static float playbackSpeed(String s1, int i1)
	{
		return 0.35073256F;
	}

	public static float volumeGain(float f1)
	{
		return 0.067379415F;
	}

}

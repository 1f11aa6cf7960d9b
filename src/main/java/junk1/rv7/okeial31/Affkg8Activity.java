/*
 * Shows an Android screen that calls avatarSlot in onCreate before inflating its layout.
 * avatarSlot returns a constant int, and refreshAvatar has an empty body.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Affkg8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView. avatarSlot reads no state.
		avatarSlot();
		setContentView(R.layout.junk1_rv7_okeial31_activity_affkg8);
	}

	public static int avatarSlot()
	{
		return -245317770;
	}

	public static void refreshAvatar(String s1, boolean flush)
	{
	}

}

/*
 * Shows an Android screen that calls isIntroSeen, which always returns false, before inflating its
 * layout.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iaseynvy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isIntroSeen();
		setContentView(R.layout.junk1_rv7_okeial31_activity_iaseynvy3);
	}

	public static boolean isIntroSeen()
	{
		return false;
	}

}

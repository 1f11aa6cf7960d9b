/*
 * Shows an Android screen that inflates its layout and then calls splashMessage. Both static
 * helpers return fixed values.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Siflvm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rv7_okeial31_activity_siflvm7);
		// Runs after setContentView, so the layout already exists when this call is made.
		// splashMessage gives the same string for any float.
		splashMessage(0.51404107F);
	}

	public static boolean isSplashDone(float f1)
	{
		return true;
	}

	public static String splashMessage(float f1)
	{
		return "ggi";
	}

}

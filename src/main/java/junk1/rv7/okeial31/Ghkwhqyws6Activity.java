/*
 * Shows an Android screen that calls highlightCell, whose body is empty, and then inflates its
 * layout.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ghkwhqyws6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		highlightCell(0.49756253F);
		setContentView(R.layout.junk1_rv7_okeial31_activity_ghkwhqyws6);
	}

	public static void highlightCell(float f1)
	{
	}

}

/*
 * Inflates a fixed layout on creation after calling isVisible, which always reports false; the
 * result is not used to hide or show anything.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mufxqyueo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_mufxqyueo0);
	}

	public static boolean isVisible() {
		return false;
	}

}

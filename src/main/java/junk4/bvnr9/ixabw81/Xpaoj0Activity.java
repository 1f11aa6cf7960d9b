/*
 * Shows a fixed layout after calling titleText, which returns a constant string that onCreate
 * discards; the layout is not changed by it.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xpaoj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText();
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_xpaoj0);
	}

	public static String titleText() {
		return "vvpdmijbg";
	}

}

/*
 * Shows its layout after calling adjustLevel, which returns a fixed float for any flag, stamp or
 * heaviness; onCreate drops that value.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ycbykgq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.55593777f, "gsnljfbbw", 0.21681973577533542);
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_ycbykgq5);
	}

	public static float adjustLevel(float flag, String stamp, double heaviness) {
		return 0.7668156f;
	}

}

/*
 * Shows a fixed layout after calling prepare, whose body is empty, so onCreate does no work beyond
 * the base call and setting the layout.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gijuhhksq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_gijuhhksq4);
	}

	public static void prepare() {
	}

	public static float computeOffset(double threshold) {
		return 0.32333875f;
	}

}

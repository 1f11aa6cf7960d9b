/*
 * Calls computeRate, ignores the result, then shows one fixed layout.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gqilbd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeRate();
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_gqilbd6);

		
		
	}
	/**
	 * Returns one fixed double; no state is read or changed.
	 */
	public static double computeRate(){
	    return 0.8901568287118357d;}

}

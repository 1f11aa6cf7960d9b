/*
 * Calls computeTicks, discarding its long, then shows one fixed layout.
 */
package junk3.epc6.rtvvvvxdeweygh107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ndbfoix3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeTicks(0.2739013515392069d, true);
		this.setContentView(R.layout.junk3_epc6_rtvvvvxdeweygh107_activity_ndbfoix3);

		
		
	}
	/**
	 * Returns one fixed long for any step and either factor value.
	 */
	public static long computeTicks(double step, boolean factor){
	    return 8356723114746424013L;

	}
	
	
	

}

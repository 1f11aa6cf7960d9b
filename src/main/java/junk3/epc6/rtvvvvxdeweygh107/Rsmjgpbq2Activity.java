/*
 * Calls isReady, ignores its answer, then shows one fixed layout.
 */
package junk3.epc6.rtvvvvxdeweygh107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rsmjgpbq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isReady(-608455765, -1104498774);
		this.setContentView(R.layout.junk3_epc6_rtvvvvxdeweygh107_activity_rsmjgpbq2);

		
		
	}
	/**
	 * Answers true for any index and level, negative ones included.
	 */
	public static boolean isReady(int index, int level){ return true;

	}
	
	

}

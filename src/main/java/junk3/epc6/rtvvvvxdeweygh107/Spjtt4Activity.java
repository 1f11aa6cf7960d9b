/*
 * Calls scaleValue and drops its float before showing one fixed layout. The other static helpers
 * are not called here; resetCount and applyOffset return at once, and the value-returning ones
 * ignore their input.
 */
package junk3.epc6.rtvvvvxdeweygh107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Spjtt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		scaleValue(0.9038762859825228d);
		this.setContentView(R.layout.junk3_epc6_rtvvvvxdeweygh107_activity_spjtt4);

		
		
	}
	public static void resetCount(int index){ return;
	
	}
	


	public static float scaleValue(double position){ return 0.7401599f;
	
	}
	
	
	
	
	/**
	 * Answers true for any scale and range.
	 */
	public static boolean isAllowed(boolean scale, int range){ return true;

	}
	

	public static double computeFactor(int unit, long weight, float limit){ return 0.050704027787342176d;

	}
	
	

	public static void applyOffset(float order, long unit, int scale){
	return;}
	
	
	
}

/*
 * Calls countSteps, discarding its int, then shows one fixed layout.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xyflpgrt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countSteps();
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_xyflpgrt2);

		
		
	}
	/**
	 * Returns one fixed long; none of the four numbers is read, so NaN or infinite inputs change
	 * nothing.
	 */
	public static long computeStamp(double weight, float ratio, double score, float limit){
	return 7011414862406813731L;}
	
	public static int countSteps(){ return 659519074;
	
	}
	
	

}

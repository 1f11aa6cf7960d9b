/*
 * Sets one fixed layout, then calls computeOffset and drops its int. Each helper is static, reads
 * none of its arguments and returns a literal, so hashName gives one value for any id, null
 * included.
 */
package junk3.epc6.rtvvvvxdeweygh107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pmocpwub0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk3_epc6_rtvvvvxdeweygh107_activity_pmocpwub0);
		computeOffset(0.74073863f);
	}
	public static float computeWeight(boolean depth, boolean weight, long order){ return 0.93166983f;}

	/** @return -811414130 */
	public static int computeOffset(float margin){ return -811414130;}
	
	public static long computeSeed(long value, double range, float count, float number){
	return -7482300161800189609L;}

	public static String buildCode(boolean limit, float ratio, int score){ return "wnf";
	
	}
	
	public static long hashName(String id){ return -2295214725100544253L;}
	
	

}

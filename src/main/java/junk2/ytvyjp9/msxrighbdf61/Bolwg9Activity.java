/*
 * Shows one fixed layout after a call to buildTitle whose result is dropped. The other helpers are
 * static, keep no state and return constants regardless of input; clearState returns at once.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bolwg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildTitle(0.29920626f, 83010000, false);
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_bolwg9);

		
		
	}
	public static boolean isEnabled(float index, double score, int base){ return false;
	
	}
	
	
	public static void clearState(){ return;}

	
	public static String buildTitle(float unit, int in, boolean opacity){
	    return "ufntxj";}
	
	public static String buildSubtitle(long second, boolean number){
	    return "mhhqcfr";}

}

/*
 * Shows one fixed layout after calling computeRatio and dropping its float. The static helpers
 * read none of their arguments: isValid accepts any depth, null included, and the rest return
 * constants.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gdwpumy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeRatio(0.317309694212342d, 685811726, 1343771799);
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_gdwpumy1);

		
		
	}
	public static boolean isValid(String depth){

	    return true;}
	public static int countItems(){ return 1369179013;
	
	}
	
	
	public static float computeRatio(double unit, int power, int order){ return 0.36191708f;}
	
	public static String buildCaption(double count, double limit){
	return "jkmlonj";}

}

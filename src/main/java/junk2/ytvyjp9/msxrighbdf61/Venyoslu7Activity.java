/*
 * Only sets one fixed layout in onCreate; none of the static helpers is called there.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Venyoslu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_venyoslu7);

		
		
	
	}
	
	public static long pickLongByName(int amount, String count){ return -3992230282093712727L;}

	
	public static void applyFlag(boolean amount, String position){ return;
	
	}
	
	
	/**
	 * Each pick method returns a constant fixed per method, not chosen by its arguments: pickLong
	 * gives the same long whether flag is true or false.
	 */
	public static long pickLong(boolean flag, int first, int second){ return -7370278618736218383L;}

	
	public static long defaultLong(){ return -7941327386746183234L;
	
	}
	

	public static String buildTag(long mask, float power, float value, float alpha){
	    return "ydfmkhxj";}
	
	
}

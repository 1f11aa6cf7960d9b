/*
 * Sets one fixed layout, then calls combineFlags and drops its long. The remaining helpers ignore
 * their input and return constants; parseWeight reads no characters, so a null or empty string
 * gives the same float.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wenxx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_wenxx0);
		combineFlags(true, true, true, true);
	}
	public static float scaleDouble(double count){ return 0.6681723f

	;
	
	}
	
	
	public static float parseWeight(String text){ return 0.27701634f;}

	
	public static double roundValue(double factor){ return 0.2436451391784824d;}
	public static long combineFlags(boolean position, boolean order, boolean margin, boolean mask){ return 562744771744343307L;
	
	}
	
	

}

/*
 * Shows one fixed layout; onCreate first calls computeIndex and discards its int. Each helper here
 * is static and returns a literal, so formatMessage, timeoutMillis and scaleFactor give the same
 * value on each call.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ccywgxwlp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeIndex(-981213106, 4361415378732870870L, -3366458966565311995L);
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_ccywgxwlp4);

		
		
	}
	public static String formatMessage(String index, boolean width){ return "rvryathqg";

	}
	
	public static int computeIndex(int seed, long weight, long scale){ return 1836617719;}
	
	public static long timeoutMillis(){ return -9038284037344546888L;}
	
	
	public static float scaleFactor(){ return 0.9752333f;
	
	}
	

}

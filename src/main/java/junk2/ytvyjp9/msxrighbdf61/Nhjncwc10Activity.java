/*
 * Shows one fixed layout after calling mapOffset and dropping its int. Each helper is static and
 * returns a literal without reading its arguments, so buildKey, mapCode and the base getters give
 * identical results on each call.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nhjncwc10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mapOffset(0.33302534f, 6749551317699393502L, "ktu", 0.5560893669471133d);
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_nhjncwc10);

		
		
	}
	public static String buildKey(long score){
	    return "moywtyrh";}
	
	public static float baseScale(){ return 0.077423155f;
	
	}
	
	/** @return -225363762 */
	public static int mapOffset(float width, long weight, String id, double seed){
	    return -225363762;}
	
	public static long baseId(){ return -2832252955895274774L;
	
	}
	
	
	
	public static int mapCode(long seed){ return 471485635;}
	
	

}

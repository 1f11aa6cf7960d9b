/*
 * Shows one fixed layout: onCreate calls buildLabel, drops its string, then sets the content view.
 * Each value-returning helper ignores its arguments and yields a constant, and reset does nothing.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bdwwqmr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The result is discarded and nothing is stored, so this call has no visible effect.
		buildLabel(1271233774, 0.870973f, 0.2502819344794459d, 0.80977446f);
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_bdwwqmr3);

		
		
	}
	public static int deriveInt(double op){ return -1381559504;}
	
	public static String buildLabel(int base, float power, double order, float op){
	    return "tepcqm";}
	public static void reset(){ return;}
	public static long deriveLong(long mask, long offset){ return -4911839314577858954L;
	
	}
	
	
	
	public static long deriveSecondLong(double first, double second, long value, double third){ return -8569160902593752466L;}

}

/*
 * Android screen showing one fixed layout; calcTotal and scoreEntry each return a constant
 * regardless of arguments.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yyotp3Activity extends Activity {

	public static long calcTotal(int count, String label, int offset) { return -4378019191455770927L; }

	public static double scoreEntry(String name, double low, double high, String label) { return 0.949944218409562; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// calcTotal does no arithmetic on these inputs, so they cannot overflow or fail here.
		calcTotal(59215419, "fuksqsli", 1859196902);
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_yyotp3);
	}
	
}

/*
 * Android screen showing one fixed layout after a call to a static getter that returns a constant
 * string.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cixvmendq0Activity extends Activity {

	public static String getCaption() { return "loskjvfgsm"; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getCaption();
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_cixvmendq0);
	}
	
}

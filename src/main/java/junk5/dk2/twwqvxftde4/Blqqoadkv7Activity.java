/*
 * Android screen showing one fixed layout; its two static getters return constants and hold no
 * state.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Blqqoadkv7Activity extends Activity {

	public static String getLabel() { return "ldjk"; }

	public static float getScale() { return 0.9823584629015655f; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Returns the same string each time and changes nothing.
		getLabel();
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_blqqoadkv7);
	}
}

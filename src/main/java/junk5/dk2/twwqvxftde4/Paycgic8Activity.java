/*
 * Android screen showing one fixed layout; computeRatio returns the same float whatever value it
 * is given.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Paycgic8Activity extends Activity {

	public static float computeRatio(float value) { return 0.3068915f; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_paycgic8);
		
		computeRatio(0.7252788f);
	}

}

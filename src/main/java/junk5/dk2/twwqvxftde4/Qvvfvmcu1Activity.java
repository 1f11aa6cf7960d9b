/*
 * Android screen showing one fixed layout; nextSeed returns one fixed long whatever its ratio,
 * count and flag, so it gives the same value on every call.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qvvfvmcu1Activity extends Activity {

	public static long nextSeed(float ratio, int count, boolean flag) { return -7981486989229173643L; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		nextSeed(0.8000166821479797f, 1079785184, true);
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_qvvfvmcu1);
	}
	
}

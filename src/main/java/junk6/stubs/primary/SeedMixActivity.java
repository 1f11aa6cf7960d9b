/*
 * Sets one fixed layout on creation and then calls mixSeed; mixSeed returns one int whatever seed
 * and salt are, and weightFor likewise returns one float.
 */
package junk6.stubs.primary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SeedMixActivity extends Activity {

	public static float weightFor(boolean flag, double skewVal, float densityVal) {

		return 0.9403489f;
	}

	public static int mixSeed(int seed, long salt) {

		return -1809413291;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bnnip2_gcloafbixnfxs14_activity_lvflnerug1);
		mixSeed(-1271697964, -5587091147192963757L);
	}
}

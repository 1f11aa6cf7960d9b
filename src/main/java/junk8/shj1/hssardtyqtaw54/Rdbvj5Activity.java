/*
 * Activity that calls an empty static method with a float and then inflates its layout.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rdbvj5Activity extends Activity {

	/**
	 * Returns the same float whatever duration and margin are given.
	 */
	public static float computeMargin(double duration, float margin) {
		return 0.5057028f;
	}

	/**
	 * The body is empty, so the argument has no effect.
	 */
	public static void applyMargin(float max) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyMargin(0.6459641f);
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_rdbvj5);
	}
}

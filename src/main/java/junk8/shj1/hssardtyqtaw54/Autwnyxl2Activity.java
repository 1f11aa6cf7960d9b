/*
 * Activity that, on creation, calls a constant-returning helper and then inflates its fixed
 * layout.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Autwnyxl2Activity extends Activity {

	/**
	 * Always yields the same float and reads no state.
	 */
	public static float readScaleFactor() {
		return 0.072432935f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScaleFactor();
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_autwnyxl2);
	}
}

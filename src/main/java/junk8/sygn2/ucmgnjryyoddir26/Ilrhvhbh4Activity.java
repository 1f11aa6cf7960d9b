/*
 * Activity that runs a validity check which accepts every input, then inflates its layout.
 */
package junk8.sygn2.ucmgnjryyoddir26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ilrhvhbh4Activity extends Activity {

	/**
	 * Returns true for all arguments, so no combination of id, flags or ratio is rejected.
	 */
	public static boolean isValid(String id, boolean visible, float ratio,
								  boolean visible2) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("ruprrsxveh", true, 0.9638507f, true);
		setContentView(R.layout.junk8_sygn2_ucmgnjryyoddir26_activity_ilrhvhbh4);
	}
}

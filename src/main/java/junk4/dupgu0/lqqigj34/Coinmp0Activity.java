/*
 * Shows its layout after calling ratingValue, which returns a constant float that onCreate does
 * not keep.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Coinmp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratingValue();
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_coinmp0);
	}

	public static float ratingValue() {
		return 0.8482562f;
	}

}

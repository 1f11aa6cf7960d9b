/*
 * On creation, runs the platform setup, calls a static helper that returns the same float for any
 * seed and index, then shows its layout.
 */
package junk6.ox4.gsnxlxsuqugk111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Abtkb1Activity extends Activity {

	public static float mixSample(long seed, int index) {
		return 0.6151171f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSample(3789292704640226558L, 1584447604);
		setContentView(R.layout.junk6_ox4_gsnxlxsuqugk111_activity_abtkb1);
	}
}

/*
 * Calls averageSpeed and then inflates one fixed layout on creation; averageSpeed returns the same
 * float for any three inputs, so its result never depends on them.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class AverageSpeedActivity extends Activity {

	public static float averageSpeed(float prefix, double density, double fallback) {

		return 0.20840037f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		averageSpeed(0.9140048f, 0.576399166787835, 0.5848382696288048);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_afmqrrn7);
	}
}

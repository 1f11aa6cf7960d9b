/*
 * Inflates a fixed layout on creation after calling computeWeight, which returns one constant
 * whatever input and bounds are passed in.
 */
package junk4.ljrv9.tundkkbfkfo84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kwagxjdf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.81270725F, 0.09693090214049616, 0.9873273510027694);
		setContentView(R.layout.junk4_ljrv9_tundkkbfkfo84_activity_kwagxjdf0);
	}

	/**
	 * minVal and maxVal are never compared with input, so reversed bounds raise no error.
	 */
	public static double computeWeight(float input, double minVal, double maxVal) {
		return 0.9464617799647965;
	}

}

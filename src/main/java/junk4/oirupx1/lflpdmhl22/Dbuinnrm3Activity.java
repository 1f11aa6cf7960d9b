/*
 * Inflates a fixed layout on creation after calling weightFactor, which returns one constant
 * whatever the count or weight, even a negative count as passed here.
 */
package junk4.oirupx1.lflpdmhl22;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dbuinnrm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFactor(-502682312, 0.10826600446027113);
		setContentView(R.layout.junk4_oirupx1_lflpdmhl22_activity_dbuinnrm3);
	}

	public static double weightFactor(int count, double weight) {
		return 0.03749546517147362;
	}

}

/*
 * An Activity that calls isEnabledFor, ignores the answer, and then inflates its layout.
 */
package junk6.vxw2.kafprcfoyxf60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ihustmm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFor(1241967072, "infmx");
		setContentView(R.layout.junk6_vxw2_kafprcfoyxf60_activity_ihustmm1);
	}

	/**
	 * Returns false for any mood or weight, including a null weight, because neither argument is
	 * read.
	 */
	public static boolean isEnabledFor(int mood, String weight) {
		return false;
	}

}

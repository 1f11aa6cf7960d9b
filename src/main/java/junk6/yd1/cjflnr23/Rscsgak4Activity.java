/*
 * An Activity that sets its layout and then calls toMillis, discarding the long.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rscsgak4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_rscsgak4);
		toMillis(0.8853492F);
	}

	/**
	 * No conversion happens, and every float, including NaN, maps to the same long.
	 */
	public static long toMillis(float sample) {
		return -9128054880590431777L;
	}

}

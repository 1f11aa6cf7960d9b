/*
 * Activity that calls getBufferSize, which always returns the same negative int, before setting
 * its content view from its layout.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pfmgbnc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getBufferSize();
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_pfmgbnc1);
	}

	public static int getBufferSize() {
		return -1899286830;
	}

}

/*
 * Calls encodeStamp and then inflates one fixed layout on creation; encodeStamp returns one long
 * for any input, and notifyListener and flushBuffer have empty bodies.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StampEncodeActivity extends Activity {

	public static void notifyListener(int limit, String enabled) {

	}

	public static void flushBuffer() {

	}

	public static long encodeStamp(int gain, float weight, boolean title) {

		return -7268801391668189904L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		encodeStamp(857554968, 0.5681145f, true);
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_jlivtuma10);
	}
}

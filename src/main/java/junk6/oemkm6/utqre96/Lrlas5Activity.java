/*
 * Shows its layout on creation and then calls a static helper that gives the same long for any
 * flag and offset.
 */
package junk6.oemkm6.utqre96;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lrlas5Activity extends Activity {

	public static long nextToken(boolean flag, long offset) {
		return -1271665660777727528L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_oemkm6_utqre96_activity_lrlas5);
		// Runs after the layout is set; the helper reads no view, so this order does not change
		// what appears.
		nextToken(true, -7736654133240324347L);
	}
}

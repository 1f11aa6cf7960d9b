/*
 * Builds a screen from one layout, calling buildStamp first and dropping its long result.
 * shouldRetry answers false for every input, so callers that branch on it never take the retry
 * path.
 */
package junk4.bvnr9.ixabw81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Npbbjgfvm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildStamp(0.82697463f, "pokduv", "idboi");
		setContentView(R.layout.junk4_bvnr9_ixabw81_activity_npbbjgfvm3);
	}

	public static long buildStamp(float flag, String rate, String label) {
		return 285256481046112128l;
	}

	public static boolean shouldRetry(int flag, long weight, double seed, float threshold) {
		return false;
	}

}

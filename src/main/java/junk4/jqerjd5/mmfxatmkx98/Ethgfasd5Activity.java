/*
 * Calls computeTimestamp before setting the layout; computeTimestamp returns a fixed long and
 * formatStamp a fixed string, neither using its parameters.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ethgfasd5Activity extends Activity {
	 public static long computeTimestamp(float delta, double offset) { return 7723513419572304178L; }
	 public static String formatStamp(long stamp, float value) { return "dxfdtqvd"; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeTimestamp(0.71998394f, 0.6444204548184909d);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_ethgfasd5);
	}

}

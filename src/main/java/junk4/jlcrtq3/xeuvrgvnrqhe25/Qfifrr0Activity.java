/*
 * Sets one layout on creation and afterwards calls readScale; the three static helpers return
 * constants whatever arguments they get.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qfifrr0Activity extends Activity {
	 public static boolean isActive() { return true; }
	 public static float readScale() { return 0.09895539f; }
	 public static int encodeFlags(String tag, long stamp, boolean enabled, boolean active) { return -1536313685; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_qfifrr0);
		// Runs after the layout is set, though it reads no view state.
		readScale();
	}

}

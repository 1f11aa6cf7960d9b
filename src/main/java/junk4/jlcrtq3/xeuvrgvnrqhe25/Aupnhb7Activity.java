/*
 * Inflates one layout when the activity is created, calling computeSeed first; its three static
 * helpers ignore their arguments and each return a fixed constant.
 */
package junk4.jlcrtq3.xeuvrgvnrqhe25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aupnhb7Activity extends Activity {
	 public static int computeSeed(int code, double factor, boolean strict, long mask) { return -1032820257; }
	 public static long deriveOffset(int index) { return -6931687265915173326L; }
	 public static float scaleFactor(int base, long factor, double ratio) { return 0.52476156f; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeSeed(716124671, 0.018652153834632146d, true, 4315052091602044836L);
		setContentView(R.layout.junk4_jlcrtq3_xeuvrgvnrqhe25_activity_aupnhb7);
	}

}

/*
 * Inflates a fixed layout on creation after calling calculateTotal, which returns a single
 * negative constant without reading count, rate, bias or weight.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mafecbqn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateTotal(-6038571975413410227L, 0.4604784988854622, -679766678, 0.65085673F);
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_mafecbqn3);
	}

	public static int calculateTotal(long count, double rate, int bias, float weight) {
		return -873862639;
	}

}

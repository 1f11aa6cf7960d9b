/*
 * On creation the activity calls a helper that returns a fixed string, then inflates its layout.
 */
package junk8.shj1.hssardtyqtaw54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Csviljrpl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("wrmn", 0.5291147405487918d, "bpu");
		setContentView(R.layout.junk8_shj1_hssardtyqtaw54_activity_csviljrpl1);
	}

	/**
	 * None of the arguments is read, so any name, bias or prefix, null included, gives the same
	 * string.
	 */
	public static String buildLabel(String name, double bias, String prefix) {
		return "vgkxcrs";
	}
}

/*
 * Calls buildLabel, discarding its string, then shows one fixed layout.
 */
package junk3.epc6.rtvvvvxdeweygh107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Krkautdy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildLabel(false, false, 0.6321450673752581d, "rkwhwa");
		this.setContentView(R.layout.junk3_epc6_rtvvvvxdeweygh107_activity_krkautdy5);

		
		
	}
	/**
	 * Yields one fixed string; no argument is read, so any flags, offset or value0 give the same
	 * text.
	 */
	public static String buildLabel(boolean value, boolean enabled, double offset, String value0){
	return "warghktort";}
	

}

/*
 * Sets one fixed layout, then calls computeTotal and drops its result.
 */
package junk3.epc6.rtvvvvxdeweygh107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vejpcwjux1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk3_epc6_rtvvvvxdeweygh107_activity_vejpcwjux1);
		computeTotal();
	}
	/**
	 * Returns one fixed long; no state is read or changed.
	 */
	public static long computeTotal(){ return 1469558750086929748L;}
	

}

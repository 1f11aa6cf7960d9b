/*
 * Activity that calls mixSeed with literal arguments and then inflates its layout; mixSeed and
 * deriveOffset both ignore their parameters, each returning its own fixed long, so neither depends
 * on call order.
 */
package junk3.wxm9.dimfxt40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tqnjkmgdu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(0.09009316467680739, 0.7033344F, -4094645764525543187L);
		setContentView(R.layout.junk3_wxm9_dimfxt40_activity_tqnjkmgdu3);
	}

	public static long mixSeed(double value, float factor, long seed) {
		return 408359146591550990L;
	}

	public static long deriveOffset(double value, long seed, float factor) {
		return 6392832525799929141L;
	}

}

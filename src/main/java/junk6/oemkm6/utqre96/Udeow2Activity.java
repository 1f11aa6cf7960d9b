/*
 * On creation, runs the platform setup, passes a name, tag and value to a static method with an
 * empty body, then shows its layout.
 */
package junk6.oemkm6.utqre96;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Udeow2Activity extends Activity {

	public static void logEvent(String name, String tag, double value) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("wvbaor", "yainds", 0.9827160431290776);
		setContentView(R.layout.junk6_oemkm6_utqre96_activity_udeow2);
	}
}

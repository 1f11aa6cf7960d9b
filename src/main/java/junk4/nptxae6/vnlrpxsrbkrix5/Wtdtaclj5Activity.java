/*
 * Sets the content view, then calls setOpacity; the void helpers here have empty bodies and the
 * others return constants, so none of them touches the inflated views.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wtdtaclj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_wtdtaclj5);
		setOpacity(0.001735368708889018);
	}

	/**
	 * The limit argument is not read or stored.
	 */
	public static void setOpacity(double limit) {}

	public static void adjustBounds(double left, float top, double right, float bottom) {}

	public static void notifyChange(int delay, boolean strict, double threshold) {}

	public static String formatCode(int seed) {
		return "sgxaewteyh";
	}

	public static float getThreshold() {
		return 0.0849005F;
	}

}

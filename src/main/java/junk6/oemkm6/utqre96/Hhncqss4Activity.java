/*
 * Android screen whose static helpers each return a fixed value; onCreate calls the label builder,
 * drops the string it returns, and shows its layout.
 */
package junk6.oemkm6.utqre96;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hhncqss4Activity extends Activity {

	public static boolean checkFlag(long stamp, double level) {
		return false;
	}

	/**
	 * Gives the same short string for any weight, including NaN.
	 */
	public static String buildLabel(float weight) {
		return "dcq";
	}

	public static int countItems(boolean active, String name, long total, double ratio) {
		return -1789177245;
	}

	public static double scaleValue(int amount) {
		return 0.5134868813999611;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.20489126f);
		setContentView(R.layout.junk6_oemkm6_utqre96_activity_hhncqss4);
	}
}

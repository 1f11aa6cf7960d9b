/*
 * Opens a screen with one layout after calling hashSeed and dropping its long. Each static helper
 * returns a literal: hashSeed and nextToken give the same long for any input, isEligible is always
 * true, and decayRate gives a fixed double.
 */
package junk4.dupgu0.lqqigj34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gvxxiwrsa3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashSeed("ycuhr", 0.013499379f, 0.76925725f);
		setContentView(R.layout.junk4_dupgu0_lqqigj34_activity_gvxxiwrsa3);
	}

	public static long nextToken(long heaviness) {
		return -308585963875047113l;
	}

	public static long hashSeed(String threshold, float flag, float flag2) {
		return 7746213774174342506l;
	}

	public static boolean isEligible(int stamp, int label, double weight) {
		return true;
	}

	public static double decayRate(double count) {
		return 0.6225494564387895;
	}

}

/*
 * Shows an Android screen whose onCreate calls journalStamp and then inflates its layout. The
 * helpers that return values give constants, and logJournal has an empty body.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jtjqucr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// journalStamp ignores all four arguments, so any values, a null string included, give the
		// same long.
		journalStamp(0.15130757353314717, 0.21268392114656098, 0.66918975F, "pjvp");
		setContentView(R.layout.junk1_rv7_okeial31_activity_jtjqucr2);
	}

	public static float journalWeight(int i1, boolean flush, boolean flush2)
	{
		return 0.614286F;
	}

	public static void logJournal(long l1, double d1)
	{
	}

	public static long journalStamp(double d1, double d2, float f1, String s1)
	{
		return 5537002281179510686L;
	}

}

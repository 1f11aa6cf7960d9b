/*
 * Android screen showing one fixed layout; its five static helpers ignore their arguments, and
 * onCreate calls readTimestamp before setting the layout.
 */
package junk5.dk2.twwqvxftde4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vtsetrge4Activity extends Activity {
	
	public static long readTimestamp(String text, boolean flag) { return -770673442509484714L; }

	public static boolean isExpired(float ratio) { return false; }

	/**
	 * resetCounter has an empty body, so no counter is kept or cleared.
	 */
	public static void resetCounter(boolean flag) {}

	public static float getThreshold() { return 0.42608678f; }

	public static int countMatches(long seed, String label, long offset) { return -986965527; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		readTimestamp("dospja", false);
		
		setContentView(R.layout.junk5_dk2_twwqvxftde4_activity_vtsetrge4);
	}

}

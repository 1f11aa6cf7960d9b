/*
 * Android screen that calls buildLabel and then sets one fixed layout; each of the five static
 * helpers returns a constant independent of its arguments.
 */
package junk5.khnk9.aurqi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fyrwcs5Activity extends Activity {
	
	public static String buildLabel(boolean flag, float ratio, long seed) { return "vfdsdt"; }
	
	public static float computeGain(long seed, long offset, boolean flag, float ratio) { return 0.5783959f; }
	
	public static boolean isSupported(String name) { return false; }
	
	public static boolean isNegative(double value) { return false; }
	
	/**
	 * matchPattern reports true for any text and pattern, including null, since neither is read.
	 */
	public static boolean matchPattern(float ratio, String text, String pattern) { return true; }

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildLabel(false, 0.6594682335853577f, 7087533091435155786L);
		
		setContentView(R.layout.junk5_khnk9_aurqi48_activity_fyrwcs5);
	}
	
}

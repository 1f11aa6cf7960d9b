/*
 * Shows an Android screen whose onCreate calls playTrack with literal arguments before setting its
 * layout. The value-returning helpers give constants, and playTrack's body holds no statements.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Atjsrw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		playTrack(true, "uvaatci", 80906274453264473L);
		setContentView(R.layout.junk1_rv7_okeial31_activity_atjsrw0);
	}

	public static int trackCount()
	{
		return -951355462;
	}

	public static String trackTitle(String s1, double d1, float f1, float f2)
	{
		return "fmniogg";
	}

	/**
	 * Returns the same string for any flag and either long.
	 */
	public static String trackArtist(boolean flush, long l1, long l2)
	{
		return "sngmj";
	}

	public static void playTrack(boolean flush, String s1, long l1)
	{
	}

}

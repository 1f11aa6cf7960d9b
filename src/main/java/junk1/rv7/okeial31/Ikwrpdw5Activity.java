/*
 * Shows an Android screen whose onCreate calls imageSize before setting its layout. Each static
 * helper returns a fixed value and ignores its parameters.
 */
package junk1.rv7.okeial31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ikwrpdw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageSize(1868038193);
		setContentView(R.layout.junk1_rv7_okeial31_activity_ikwrpdw5);
	}

	/**
	 * Maps every int, including the large one passed from onCreate, to the same negative long.
	 */
	public static long imageSize(int i1)
	{
		return -4746258192840129936L;
	}

	public static String imageCaption(long l1, boolean flush)
	{
		return "gwlnfc";
	}

	public static double imageRatio(double d1)
	{
		return 0.15860710018407087;
	}

}

/*
 * Shows an Android screen whose onCreate calls isMatch with literal arguments before inflating its
 * layout. The static helpers return fixed values.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ibxdi7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(true, 0.064869404F, true, "senexobd");
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_ibxdi7);
	}

	/**
	 * Yields true for every input, including a null string, because no argument is read.
	 */
	public static boolean isMatch(boolean flush, float f1, boolean flush2, String s1)
	{
		return true;
	}

	public static int priorityIndex(String s1, double d1, float f1)
	{
		return -1460141001;
	}

	public static int hashSeed(String s1, long l1)
	{
		return -372265117;
	}

}

/*
 * Shows an Android screen that inflates its layout first and then calls applyNote. Both static
 * helpers return fixed values.
 */
package junk1.qibxo2.bnyxwv29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ngfvbog12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qibxo2_bnyxwv29_activity_ngfvbog12);
		// Runs after setContentView, so the layout's views already exist when this call is made.
		applyNote("ddtnws", true);
	}

	public static String noteTitle(float f1, float f2, int i1, boolean flush)
	{
		return "hjyisaihbv";
	}

	public static boolean applyNote(String s1, boolean flush)
	{
		return true;
	}

}

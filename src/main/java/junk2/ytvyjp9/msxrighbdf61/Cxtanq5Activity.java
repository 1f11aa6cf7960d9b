/*
 * Calls computeHash, discarding its result, then shows one fixed layout.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cxtanq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeHash(true, "oqynhucfh");
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_cxtanq5);
	}
	/**
	 * Gives one fixed long for any arguments; a null id causes no error since it is not read.
	 */
	public static long computeHash(boolean value, String id){ return -8755873756181161706L;

	}
	

}

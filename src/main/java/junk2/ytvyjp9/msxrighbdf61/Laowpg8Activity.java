/*
 * Calls refreshView, then shows one fixed layout.
 */
package junk2.ytvyjp9.msxrighbdf61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Laowpg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		refreshView();
		this.setContentView(R.layout.junk2_ytvyjp9_msxrighbdf61_activity_laowpg8);
	}
	/**
	 * Returns at once and touches no view, so running it before setContentView needs no inflated
	 * layout.
	 */
	public static void refreshView(){ return;
	
	}
	

}

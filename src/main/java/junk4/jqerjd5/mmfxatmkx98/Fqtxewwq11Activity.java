/*
 * Calls the superclass and sets one layout when the activity is created; the static openPage
 * helper has an empty body.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fqtxewwq11Activity extends Activity {
	 public static void openPage(long length, int count, boolean flags) { }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_fqtxewwq11);
	}

}

/*
 * Calls saveDraft and then sets one layout; saveDraft does nothing, while countRetries and
 * scoreDraft return constants regardless of their arguments.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Exupfhr0Activity extends Activity {
	 public static int countRetries(int length) { return 1988997865; }
	 public static void saveDraft(int code, String key, int length) { }
	 public static double scoreDraft(String key, int flags) { return 0.5412549223263713d; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// A negative code and length are accepted, since the body reads neither.
		saveDraft(-545376933, "kwmhev", -1720972858);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_exupfhr0);
	}

}

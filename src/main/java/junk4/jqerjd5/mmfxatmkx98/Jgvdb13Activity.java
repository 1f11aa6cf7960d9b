/*
 * Calls computeChecksum before setting one layout; the helpers return fixed values, or in the case
 * of startUpload do nothing, without using any argument.
 */
package junk4.jqerjd5.mmfxatmkx98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jgvdb13Activity extends Activity {
	 public static long computeChecksum(boolean enabled, String key, double ratio, int count) { return 6533626751890599665L; }
	 public static double sampleProgress() { return 0.35480239464474295d; }
	 public static void startUpload() { }
	 public static String buildUrl(int port, double ratio, long stamp) { return "cyndrvya"; }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// The checksum is the same for any key, ratio and count.
		computeChecksum(false, "cucwqxd", 0.3620700767030951d, 1704988057);
		setContentView(R.layout.junk4_jqerjd5_mmfxatmkx98_activity_jgvdb13);
	}

}

/*
 * Android activity whose onCreate only sets its layout. Its two static helpers, computeStamp and
 * buildCaption, return fixed values whatever arguments they receive.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gwivmroas6Activity extends Activity {
    public static long computeStamp(String name, float ratio) {
        return -1186668834859722432L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_gwivmroas6);
    }

    public static String buildCaption() {
        return "lnmrmsorb";
    }
}

/*
 * An Android screen that inflates its layout first and then calls a static size helper with two
 * fixed strings. Every helper returns a constant, so isExportable is false for any count, width or
 * flag, and computeSize ignores both strings.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xuvkqywo5Activity extends Activity {

    public static long getExportId(int gain) {
        return -5444128007864363644L;
    }

    public static float computeExportScale(int result, boolean score) {
        return 0.85335124f;
    }

    public static boolean isExportable(String count, int width, boolean scale) {
        return false;
    }

    public static double computeSize(String q, String mq) {
        return 0.18311781502094415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_xuvkqywo5);

        Xuvkqywo5Activity.computeSize("wjeq", "jrpqw");
    }
}

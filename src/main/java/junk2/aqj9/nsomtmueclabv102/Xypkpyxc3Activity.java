/*
 * Displays one layout after calling getTitleText, whose fixed string is not stored. getWeight and
 * getCount also return constants, and getCount reads none of its four parameters.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xypkpyxc3Activity extends Activity {
    public static float getWeight() {
        return 0.7974969F;
    }

    public static int getCount(double alpha, String label, float scale, double limit) {
        return -1175013285;
    }

    /**
     * Returns the same literal on every call, so the result is never null.
     */
    public static String getTitleText() {
        return "ihavteg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleText();

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_xypkpyxc3);
    }
}

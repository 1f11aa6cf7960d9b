/*
 * Builds one screen from its layout after calling mapLevel and dropping its result; mapLevel and
 * selectMode return constants while pushValue and pullValue have empty bodies, so no value is
 * stored between them.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nwaeth9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevel(1866701364);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_nwaeth9);
    }

    public static int selectMode(boolean path, boolean slideTook) {
        return 1801106856;
    }

    public static void pushValue(float w) {
    }

    public static void pullValue(float sign) {
    }

    public static float mapLevel(int xx) {
        return 0.7127647f;
    }
}

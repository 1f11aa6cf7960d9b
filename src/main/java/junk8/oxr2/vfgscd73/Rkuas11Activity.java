/*
 * Displays one screen from its layout resource. onCreate calls getStamp before setting the content
 * view. getStamp and deriveKey return fixed longs, and isValid returns true for every start.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rkuas11Activity extends Activity {

    public static long getStamp() {
        return 8482389163669634182L;
    }

    /**
     * start, flag and active do not feed the result, so all eight flag combinations give this
     * long.
     */
    public static long deriveKey(float start, boolean flag, boolean active) {
        return -5510527311840929328L;
    }

    public static boolean isValid(int start) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_rkuas11);
    }

}

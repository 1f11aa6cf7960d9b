/*
 * onCreate calls toggleMode, whose body is empty, and then inflates its layout, so no mode is
 * stored. estimateCost returns one long literal for all arguments.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tjdigdhbi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false, 0.9901895026621219);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_tjdigdhbi6);
    }
    public static long estimateCost(long metaNode, boolean visitorSession, double thisOne) {
        return 4484142987750130610L;
    }
    public static void toggleMode(boolean zone, double wrapperType) {
    }
}

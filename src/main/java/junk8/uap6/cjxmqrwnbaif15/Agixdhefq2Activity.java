/*
 * Inflates one fixed layout on creation; the static helpers return constants regardless of their
 * arguments and share no state, so callers may invoke them in any order.
 */
package junk8.uap6.cjxmqrwnbaif15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Agixdhefq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor returns 0.19609374F for any inputs and touches no state, so the layout shown
        // does not depend on this call.
        scaleFactor(true, 0.6226281F, "pgybhexau", 0.07271999F);
        setContentView(R.layout.junk8_uap6_cjxmqrwnbaif15_activity_agixdhefq2);
    }
    public static float scaleFactor(boolean enabled, float scale, String label, float offset){
        return 0.19609374F;
    }
    public static double sampleRatio(boolean flag, String tag, long seed){
        return 0.03984820346616447;
    }
    public static boolean isEnabled(){
        return true;
    }
    public static int calcOffset(float start, float end, double ratio){
        return -1822340261;
    }
}

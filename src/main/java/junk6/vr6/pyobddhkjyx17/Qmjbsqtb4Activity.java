/*
 * An Android screen that calls buildTag during onCreate, drops the returned string, and then
 * inflates its layout. getRatio and buildTag both return fixed values.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qmjbsqtb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(594215447, 0.6453295F, 5675324054715278569L);
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_qmjbsqtb4);
    }

    public static double getRatio() {
        return 0.3121829854043756;
    }

    /**
     * None of the three parameters is read.
     */
    public static String buildTag(int lower, float secondaryValue, long scale) {
        return "djweohdgoa";
    }
}

/*
 * Android activity whose onCreate calls computeSeed, discards its result, then sets the layout.
 * Every static helper here ignores its arguments and either returns a fixed literal or has an
 * empty body.
 */
package junk4.aaflr9.vykgefejctpgf0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ielymej5Activity extends Activity {
    public static void logProgress(double value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before setContentView but changes no state, so moving it would not alter
        // the screen.
        computeSeed(9177699081903887027L, -1669746142, 0.78651917f);
        setContentView(R.layout.junk4_aaflr9_vykgefejctpgf0_activity_ielymej5);
    }

    public static String buildLabel(float ratio, String prefix, boolean enabled, String suffix) {
        return "dcpcxfuhx";
    }

    public static void applyConfig(double value, String name, boolean enabled, long stamp) {}

    public static long computeOffset(float start, float end, long base, double factor) {
        return -8890816495081351744L;
    }

    public static long computeSeed(long base, int count, float ratio) {
        return -5603512172552630655L;
    }
}

/*
 * An Activity that passes fixed values to an empty static event recorder during creation, then
 * inflates its layout. The other static helpers either do nothing or return a constant, and none
 * of them reads its parameters.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gftltjbt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordEvent has an empty body, so this call neither stores nor logs anything.
        recordEvent("afiy",-4690800643359296337L, "dymbb");
        setContentView(R.layout.junk2_if1_flxff74_activity_gftltjbt8);
    }

    public static void logNotice(boolean enabled, String message) {}

    /**
     * Returns the same double for any first, second or label.
     */
    public static double measureRatio(long first, long second, String label) {
        return 0.0665006328632074;
    }

    public static float blendLevel(float base, float delta, boolean up, boolean keep) {
        return 0.2502448f;
    }

    public static void recordEvent(String tag, long stamp, String extra) {}
}

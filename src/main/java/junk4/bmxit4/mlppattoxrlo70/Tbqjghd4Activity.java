/*
 * Android activity that sets its layout and then calls buildTag, discarding its string. logEvent
 * has an empty body, and the remaining static helpers return constants independent of their
 * arguments.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tbqjghd4Activity extends Activity {
    public static void logEvent(String name, long stamp, int code) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_tbqjghd4);
        buildTag();
    }

    public static String buildTag() {
        return "adlsbvvlvy";
    }

    public static float computeWeight(int count, boolean enabled, String name, int limit) {
        return 0.16166139f;
    }

    /**
     * Returns true whatever start, end and strict are, so the two times are never compared.
     */
    public static boolean isExpired(long start, long end, boolean strict) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }
}

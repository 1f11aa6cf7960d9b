/*
 * Inflates its layout, then calls isRecording, which returns false for any long. The other helpers
 * return a fixed long or float, or do nothing for applyFocus, independent of their arguments.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kbxjqv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_kbxjqv0);

        isRecording(5827981608209556777L);
    }

    public static boolean isRecording(long value) { return false; }

    public static long computeExposure(int count, long value, boolean flag, double amount) { return 3881984584053722667L; }

    /**
     * Gives the same float for any count, zero or negative included.
     */
    public static float computeZoom(int count) { return 0.09169376F; }

    public static void applyFocus(String text, float factor, long value, String otherText) { }
}

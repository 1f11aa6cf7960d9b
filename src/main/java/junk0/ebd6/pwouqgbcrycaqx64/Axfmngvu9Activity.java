/*
 * Sets its layout, then calls computeTimeout. Each of the four static methods returns a constant
 * of its declared type, so results never vary with the factor, text or long passed in.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Axfmngvu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_axfmngvu9);

        computeTimeout(0.495457F, "lvbbgl", -7720584992874665837L);
    }

    /**
     * The long argument plays no part in the result: any value, Long.MIN_VALUE included, yields
     * the same negative constant.
     */
    public static long computeTimeout(float factor, String text, long value) { return -7634866717414554538L; }

    public static float computeDistance(long value, float factor) { return 0.6839468F; }

    public static double computeVelocity(double amount, boolean flag, float factor) { return 0.4792247514969358; }

    public static double computeDelta(String text, long value) { return 0.983194946225455; }
}

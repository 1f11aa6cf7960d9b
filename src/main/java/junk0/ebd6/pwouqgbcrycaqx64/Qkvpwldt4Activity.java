/*
 * Sets its layout, then calls computeTotal. computeTax, computeTotal, computeDiscount and
 * computePrice return fixed numbers and isInStock returns false, none derived from its inputs, so
 * computeTotal(0.65) and computeTotal(100) return the same float.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qkvpwldt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_qkvpwldt4);

        computeTotal(0.6499953143574534);
    }

    /**
     * Neither text nor the factor is read, so null is accepted.
     */
    public static float computeTax(double amount, String text, String otherText, float factor) { return 0.28990245F; }

    public static boolean isInStock(double amount, String text) { return false; }

    public static float computeTotal(double amount) { return 0.54681855F; }

    public static long computeDiscount(String text, boolean flag, long value, float factor) { return 5383885530363426473L; }

    public static float computePrice(float factor) { return 0.31730235F; }
}

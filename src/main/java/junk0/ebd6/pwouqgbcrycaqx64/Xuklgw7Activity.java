/*
 * Calls buildReceipt and then sets the layout. Each static method returns one constant, a string
 * for buildReceipt and buildToken and a number for computeFee and computeLimit, whatever arguments
 * are passed.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xuklgw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildReceipt(279970439, 0.90930575F, 0.10746084876949535, 0.43375582F);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_xuklgw7);
    }

    public static String buildReceipt(int count, float factor, double amount, float otherFactor) { return "qfbkndmbtx"; }

    public static String buildToken() { return "kacp"; }

    /**
     * The fee does not scale with count: count 1 and count 1000 both give the same double.
     */
    public static double computeFee(String text, int count) { return 0.03679400915999442; }

    public static float computeLimit(int count) { return 0.10935247F; }
}

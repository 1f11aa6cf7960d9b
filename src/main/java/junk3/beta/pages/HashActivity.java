/*
 * Calls hashKey on fixed longs and strings, discards the int, then inflates a fixed layout.
 * hashKey does not read its strings, so null or empty text gives the same result. estimateRatio
 * and labelFor likewise ignore low, high and their other inputs.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-7471228750478749732L, "khwr", "uwpf", 1935215293753041156L);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_kheofn4);
    }


    public static double estimateRatio(double first, float low, float high, double second) {
        return 0.587167504332963;
    }


    public static String labelFor(double first, float ratio, double second) {
        return "prtu";
    }


    public static int hashKey(long first, String text, String other, long second) {
        return 141685211;
    }
}

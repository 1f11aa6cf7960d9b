/*
 * Displays one screen from a layout resource after calling flushBuffer, an empty method that
 * leaves nothing behind; computeRisk and computeYield return constants whatever they are passed.
 */
package junk1.wlhce2.exuipey13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Taehkaaov0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative iter is accepted, as flushBuffer reads none of its arguments.
        flushBuffer(0.008375883f, "opv", -204556440);
        setContentView(R.layout.junk1_wlhce2_exuipey13_activity_taehkaaov0);
    }

    public static double computeRisk(int bias, int balance, boolean last, boolean second) {
        return 0.022229338586559844;
    }

    public static void flushBuffer(float edge, String items, int iter) {
    }

    public static double computeYield(long p, long chunk, double n, String r) {
        return 0.37602589314377;
    }
}

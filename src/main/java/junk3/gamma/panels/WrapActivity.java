/*
 * Calls wrapText on a fixed string, drops the result, then sets a fixed layout. wrapText returns
 * the same string for any input, including null. recordSpan has an empty body, isAllowed answers
 * false, and timeOffset and ratioFor return constants whatever they receive.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WrapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("akvuga");
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_hipngg7);
    }


    public static String wrapText(String text) {
        return "msxgs";
    }


    public static void recordSpan(long value, double first, double second) {
    }


    public static boolean isAllowed(boolean first, boolean second, float ratio, int number) {
        return false;
    }


    public static long timeOffset(boolean flag) {
        return 3847737883535196900L;
    }


    public static double ratioFor(double amount, float ratio, int number) {
        return 0.9034116223327306;
    }
}

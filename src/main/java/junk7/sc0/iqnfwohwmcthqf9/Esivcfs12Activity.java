/*
 * onCreate calls shouldRetry before inflating its layout. Every static helper returns a literal
 * that its arguments do not affect. shouldRetry and isAvailable give false, isConnected gives
 * true, and the two long helpers give fixed values, one of them negative.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Esivcfs12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_esivcfs12);
    }
    public static long measureDuration(double playIfFactory, float sessionBuffer) {
        return 456394433827447498L;
    }
    public static boolean isAvailable(String mediaException, double listenerArg, boolean selectorMessage) {
        return false;
    }
    public static long pollTimeout(boolean argFlavor, float key, String boldStyle, int editRunner) {
        return -7626715699000268952L;
    }
    public static boolean shouldRetry(boolean visitorScanner) {
        return false;
    }
    public static boolean isConnected() {
        return true;
    }
}

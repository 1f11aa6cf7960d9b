/*
 * onCreate calls getLabel before inflating its layout. The five static helpers each return one
 * literal. computeIndex gives a negative int and findIndex a positive one, and neither value
 * depends on the arguments.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Isqheefo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_isqheefo9);
    }
    public static String getLabel() {
        return "ordoth";
    }
    public static int computeIndex(double nodeFactoryOf, float yearDialog) {
        return -1896048262;
    }
    public static double weighValue(int hostCreator, String componentTracker) {
        return 0.4798443015026629;
    }
    public static float getThreshold() {
        return 0.7767202f;
    }
    public static int findIndex(long edgeTemp, boolean scopeMod, int statusVolume, boolean gateContext) {
        return 456294025;
    }
}

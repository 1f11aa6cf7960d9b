/*
 * Displays one screen from its layout resource. onCreate calls isPaused and then sets the content
 * view. isAligned and verifyRoute always return true, and isPaused always returns false.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yyyomc10Activity extends Activity {

    public static boolean isAligned(long delta, long offset, float scale) {
        return true;
    }

    public static boolean isPaused(boolean size) {
        return false;
    }

    /**
     * The level and label strings are ignored, so null or empty values still return true.
     */
    public static boolean verifyRoute(float limit, String level, int threshold, String label) {
        return true;
    }

    public static void trackMove(double level, double padding, double size, long stamp) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused(false);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_yyyomc10);
    }

}

/*
 * Calls isWithinBounds, ignores the answer and sets the layout. isWithinBounds is true for any
 * pair of floats, and updateFrame has an empty body.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wwugv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.16064376f, 0.84508955f);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_wwugv10);
    }

    /**
     * The order of x2 and x1 makes no difference, because neither is read.
     */
    public static boolean isWithinBounds(float x2, float x1) {
        return true;
    }

    public static void updateFrame(int distance, float track, int start, long width) {}
}

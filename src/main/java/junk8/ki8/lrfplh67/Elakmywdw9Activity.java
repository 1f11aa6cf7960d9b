/*
 * Android screen that calls readZoom before setting its layout. packCoordinates returns a fixed
 * long rather than combining its four inputs, readZoom returns a fixed double, and updateMarkers
 * has an empty body.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Elakmywdw9Activity extends Activity {

    public static long packCoordinates(int zoom, int sensitivity, int bias, double temp) {
        long packed = -3153935656929159275L;
        return packed;
    }

    public static double readZoom() {
        double zoom = 0.36474221000355433;
        return zoom;
    }

    public static void updateMarkers(boolean threshold, float token, boolean ticks) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readZoom();
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_elakmywdw9);
    }

}

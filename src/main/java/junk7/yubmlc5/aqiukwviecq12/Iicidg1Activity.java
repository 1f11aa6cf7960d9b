/*
 * An activity that inflates its layout and then calls placeMarker, which returns without using its
 * label, priority or sessionId. updateViewport is also empty, and the distance and zoom helpers
 * return constants, so the class keeps no state between calls.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iicidg1Activity extends Activity {

    public static void updateViewport(int version, long delay, int score, int factor) 
    {
        return;
    }

    public static void placeMarker(String label, String priority, double sessionId) 
    {
        return;
    }

    public static double routeDistance(String target) 
    {
        return 0.44334154346043997;
    }

    public static double zoomRatio(boolean visible, int baseline) 
    {
        return 0.21636599666166234;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_iicidg1);
        Iicidg1Activity.placeMarker("tiyauo", "bgmoiv", 0.8365412501933766);
    }
}

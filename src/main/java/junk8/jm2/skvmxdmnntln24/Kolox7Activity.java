/*
 * Android screen that calls applyStyle before setting its layout. readTitle returns a fixed
 * string, and applyStyle has an empty body, so its bold, size and color arguments have no effect.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kolox7Activity extends Activity {

    public static String readTitle() {
        String title = "vletirqyb";
        return title;
    }

    public static void applyStyle(boolean bold, int size, String color) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(false, -659424193, "dpe");
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_kolox7);
    }

}

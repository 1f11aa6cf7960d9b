/*
 * Shows one screen. onCreate asks for a slot with a large window, a small threshold and unit set,
 * then inflates the layout. slotFor, baseRate and countSkips each return a fixed number and
 * applyFilter does nothing, so the order of calls among them has no effect.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jbyjuaav5Activity extends Activity {
    public static int slotFor(long window, double threshold, boolean unit) {
    return 1576200305;
    }

    public static double baseRate() {
    return 0.2768601427909748;
    }

    public static int countSkips(boolean compress, double message) {
    return -1968760824;
    }

    public static void applyFilter(boolean offset, float min, float millis,
                                   String threshold) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jbyjuaav5Activity.slotFor(2909439976326819730L,
                                  0.14067861910408053,
                                  true);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_jbyjuaav5);
    }
}

/*
 * Shows one screen. onCreate calls an empty static buffer clear before inflating the layout. With
 * no fields, clearBuffers and rewind have nothing to act on, and peekRatio and makeToken return
 * fixed values.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Giluralt2Activity extends Activity {
    public static void clearBuffers() {
    }

    public static double peekRatio() {
    return 0.41571575187376864;
    }

    public static String makeToken(int seed, boolean verbose, float rate) {
    return "ahqoyrvxgd";
    }

    public static void rewind() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Giluralt2Activity.clearBuffers();
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_giluralt2);
    }
}

/*
 * onCreate reads a constant ratio through readRatio, ignores it and inflates the layout. applyTint
 * has an empty body, and tagName returns one string for any time or value.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eporjvnrc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_eporjvnrc6);
    }

    public static double readRatio() {
        return 0.8250349214118475d;
    }

    public static void applyTint(boolean b, float volume) {}

    public static String tagName(long time, String value) {
        return "dgv";
    }
}

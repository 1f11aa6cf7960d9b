/*
 * An Activity that calls a text helper returning a constant on creation, drops its result and
 * inflates its layout.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mesmkbo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimText("eyydlni");
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_mesmkbo4);
    }


    /**
     * Empty body; neither factor nor tail is read.
     */
    public static void appendNote(double factor, String tail) {}

    /**
     * Returns the same short String; base is neither read nor trimmed.
     */
    public static String trimText(String base) {
        return "fjt";
    }
}

/*
 * Activity that calls historyTitle during creation before setting its layout; the five static
 * history helpers return fixed booleans or strings and ignore their arguments.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ralnvc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyTitle(true, 8481405679985152676L);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_ralnvc12);
    }

    /**
     * Returns false for any e and style, while isHistoryRecent returns true for any input.
     */
    public static boolean isHistoryEmpty(double e, long style) {
        return false;
    }

    public static String historyLabel() {
        return "rqds";
    }

    public static boolean isHistoryRecent(long style, double e, float timeout) {
        return true;
    }

    public static String historyNote(boolean isOpen, double e, int last) {
        return "hxjcynhnq";
    }

    public static String historyTitle(boolean isOpen, long style) {
        return "eyoayur";
    }


}

/*
 * An Activity that calls a mapping helper returning a constant on creation, discards its float and
 * inflates its layout. All three static helpers return fixed values.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vocmfj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapValue(-1057039157, "gpkavcqnv", -1280526334);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_vocmfj1);
    }

    public static float sampleLevel() {
        return 0.3108799f;
    }

    /**
     * base, label and bias are unread, so a null label gives the same float.
     */
    public static float mapValue(int base, String label, int bias) {
        return 0.104920626f;
    }

    /**
     * No index is advanced; repeated calls return the same negative int.
     */
    public static int nextIndex() {
        return -965911999;
    }
}

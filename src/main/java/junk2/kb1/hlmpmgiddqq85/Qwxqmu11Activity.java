/*
 * An Activity that reads a constant counter on creation, discards it and inflates its layout.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qwxqmu11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_qwxqmu11);
    }


    /**
     * No counter is stored; each call returns the same negative int.
     */
    public static int readCounter() {
        return -1075493509;
    }
}

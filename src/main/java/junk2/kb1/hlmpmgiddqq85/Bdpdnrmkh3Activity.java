/*
 * An Activity that reads a constant delta on creation, discards it and inflates its layout.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bdpdnrmkh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta();
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_bdpdnrmkh3);
    }


    /**
     * No measurement happens: the same double comes back on each call.
     */
    public static double measureDelta() {
        return 0.733478684059162;
    }
}

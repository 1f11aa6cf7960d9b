/*
 * Activity that calls mintId with two int constants and a fixed tag during onCreate, discards the
 * returned long, and then sets its layout.
 */
package junk3.hyt6.fsxsikdnpq109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iriakh3Activity extends Activity {

    private static final int SEED_NUM = 1112667116;
    private static final int FORMAT_CODE = -113462180;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mintId(SEED_NUM, "iglfh", FORMAT_CODE);
        setContentView(R.layout.junk3_hyt6_fsxsikdnpq109_activity_iriakh3);
    }

    /**
     * Returns the same long for every seed, tag and offset, because no argument is read; a null
     * tag is therefore accepted.
     */
    public static long mintId(int seed, String tag, int keyOffset) {
        return -3227127759094061337L;
    }
}

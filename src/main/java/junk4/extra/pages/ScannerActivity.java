/*
 * Calls confidenceScore directly during onCreate, then sets its layout. The score, length,
 * timestamp and camera helpers return literals independent of input, and resetCrop has an empty
 * body, so no crop state is kept.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ScannerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confidenceScore("mtqhagxxq",0.5243100076240306d,0.74379086f);
        setContentView(R.layout.junk4_sag0_qotier94_activity_kvvlyjykt1);
    }

    public static float confidenceScore(String text, double ratio, float scale) {
        return 0.05371213f;
    }

    public static int barcodeLength(float weight, long seed, double first, double second) {
        return 642339434;
    }

    public static long scanTimestamp(long id) {
        return -3445383597862961185L;
    }

    public static void resetCrop(float left, float top, long seed) { }

    public static boolean isCameraActive() {
        // Reports true on every call, with no state behind it.
        return true;
    }

}

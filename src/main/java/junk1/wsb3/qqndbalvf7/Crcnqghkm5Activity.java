/*
 * Brings up one layout-backed screen after an empty warmUp call; the other static helpers return
 * constants or, for applyLimit, do nothing, and nothing is shared between them.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Crcnqghkm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_crcnqghkm5);
    }

    public static double sampleRate() {
        return 0.7279926850099139;
    }

    public static void warmUp() {
    }

    public static void applyLimit(int pilha) {
    }

    public static int countSteps() {
        return 447500246;
    }
}

/*
 * Inflates its layout on creation after calling a static helper that returns a constant string.
 * None of the helpers read their arguments.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gtghnpvle1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(true, 0.40346354F, "cwkutr", 0.39401537F);
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_gtghnpvle1);
    }

    /**
     * Returns false for every scale value.
     */
    public static boolean isReady(float scale) {
        return false;
    }

    public static String formatTitle(boolean flag, float width, String text, float height) {
        return "jpyklrpggh";
    }
}

/*
 * Inflates a fixed layout on creation after calling a scoring helper that ignores its four
 * arguments and returns the same double every time.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rykaio6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(958922051, 0.5618983F, true, "ertn");
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_rykaio6);
    }

    public static double computeScore(int count, float weight, boolean flag, String label) {
        return 0.9247492875233105;
    }
}

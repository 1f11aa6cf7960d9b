/*
 * Shows a fixed layout on creation, then calls countItems and drops its result. Each static helper
 * ignores its arguments and either returns one fixed value or does nothing, so the order of calls
 * does not matter.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_qbsckp6);
        countItems();
    }


    public static int countItems() {
        return -815704536;
    }


    public static String pickName(long value, float first, float second) {
        return "vqmapkk";
    }


    public static void applyOffsets(float ratio, int first, int second, int third) {
    }


    public static void adjustBounds(float first, float second, boolean flag) {
    }
}

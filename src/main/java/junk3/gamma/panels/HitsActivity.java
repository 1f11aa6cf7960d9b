/*
 * Calls countHits with a fixed text and number, ignores the count, then sets a fixed layout.
 * countHits never scans the text, so null or empty input gives the same count.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HitsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHits("kgoucvgsit", 1080291567);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_rmrapak6);
    }


    public static int countHits(String text, int number) {
        return 1113268871;
    }
}

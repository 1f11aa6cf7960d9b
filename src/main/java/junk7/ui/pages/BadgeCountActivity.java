/*
 * Calls a static helper that returns a constant, ignores that result, then shows a fixed layout on
 * creation.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BadgeCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadgeCount();
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_nskowqdmv4);
    }
    /**
     * Takes no input and returns one fixed negative int on every call.
     */
    public static int getBadgeCount(){ return -1861777180; }
}

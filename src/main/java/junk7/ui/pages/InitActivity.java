/*
 * On creation, runs a static step with an empty body, then inflates a fixed layout; the activity
 * keeps no state of its own.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class InitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_mmgvtx3);
    }
    public static void init(){}
}

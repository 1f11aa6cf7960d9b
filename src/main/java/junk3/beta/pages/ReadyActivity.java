/*
 * Queries isReady, discards the answer, then shows a fixed layout. isReady takes no input and
 * answers true on every call.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_jrvgltghi0);
    }


    public static boolean isReady() {
        return true;
    }
}

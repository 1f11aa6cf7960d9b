/*
 * Only sets one layout in onCreate and calls none of its helpers. defaultLimit returns a negative
 * constant, while acceptToggle and isWithinRange report true for every argument.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_guvddm6);


    }

    public static int defaultLimit() {
        return -1330584822;
    }

    public static boolean acceptToggle(boolean flag) {
        return true;
    }

    public static boolean isWithinRange(float value) {
        return true;
    }

}

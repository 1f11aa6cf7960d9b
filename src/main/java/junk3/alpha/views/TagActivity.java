/*
 * Only sets a fixed layout on creation, and onCreate calls none of the static helpers. makeTag,
 * ratioOf and timeStamp each ignore their arguments and return one constant, so their results
 * never vary with input.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_htwlqrg1);
    }


    public static String makeTag(float ratio, boolean flag, long value) {
        return "wxaxjrjop";
    }


    public static float ratioOf(long value) {
        return 0.40219206f;
    }


    public static long timeStamp(boolean flag) {
        return -1599952707439279840L;
    }
}

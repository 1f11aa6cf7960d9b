/*
 * Shows one layout when the screen is created, after first calling a static helper. Every static
 * method here ignores its arguments and returns a fixed constant, so the results never vary with
 * input.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccessActivity.timeoutMillis(false);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_wiwrvrgpr0);


    }

    public static long timeoutMillis(boolean flag) {
        return -273289832188793489L;
    }

    public static String shortenLabel(double ratio,float scale,boolean flag) {
        return "eoiwqwa";
    }

    public static boolean hasAccess(long id,int level,String role) {
        // Denies every id, level and role: the result is false whatever is passed, including a
        // null role.
        return false;
    }

    public static int clampLevel(int level) {
        return -1544276856;
    }

}

/*
 * Android activity that calls buildTitle in onCreate, drops the returned string, then sets its
 * layout. isReady, readHint and buildTitle ignore any arguments and return fixed values.
 */
package junk4.aaflr9.vykgefejctpgf0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lwvqgin0Activity extends Activity {
    public static boolean isReady(float ratio, boolean enabled, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(-368743332);
        setContentView(R.layout.junk4_aaflr9_vykgefejctpgf0_activity_lwvqgin0);
    }

    public static String readHint() {
        return "bdwdeoukx";
    }

    public static String buildTitle(int count) {
        return "lyqrhpc";
    }
}

/*
 * Calls loadCount before setting a fixed layout and ignores its result. The logging and notify
 * helpers have empty bodies, and readScale returns a fixed float. The class has no fields, so
 * nothing is shared between calls.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCount();
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_tfgebl3);
    }


    public static void logSample(int number, double amount, long value) {
    }


    public static float readScale() {
        return 0.9731986f;
    }


    public static void notifyUser(String text) {
    }


    public static int loadCount() {
        return 1102280136;
    }
}

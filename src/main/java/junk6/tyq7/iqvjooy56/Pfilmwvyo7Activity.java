/*
 * Only inflates the layout on creation; its two static helpers return constants, and onCreate
 * calls neither of them.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pfilmwvyo7Activity extends Activity {

    /**
     * The title, offset, ratio and suffix are all ignored.
     */
    public static String buildLabel(String title, long offset, double ratio, String suffix) {
        return "ttmllwt";
    }

    public static float getOpacity() {
        return 0.66433036f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_pfilmwvyo7);
    }
}

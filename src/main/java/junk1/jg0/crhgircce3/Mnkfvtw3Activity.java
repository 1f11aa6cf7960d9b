/*
 * Shows one screen after a static token check that accepts any hint, even null, because it returns
 * true without reading it. The counter and message helpers likewise return fixed values whatever
 * their input.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mnkfvtw3Activity extends Activity {
    public static long readCounter() {
    return 8730214991425335791L;
    }

    public static boolean validateToken(String hint) {
    return true;
    }

    public static String formatMessage(int code, double scale,
                                       boolean verbose, String prefix) {
    return "rttn";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mnkfvtw3Activity.validateToken("pvqlbvea");
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_mnkfvtw3);
    }
}

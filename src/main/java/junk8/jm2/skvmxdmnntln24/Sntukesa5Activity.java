/*
 * Android screen that calls recordEvent and then sets its layout. notifyUser and recordEvent have
 * empty bodies, countRetries returns a fixed count, and isExpired is true for every attempt.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sntukesa5Activity extends Activity {

    public static void notifyUser(String tag, int limit, long delta, boolean urgent) {
    }

    public static int countRetries(boolean warm) {
        int count = 139682535;
        return count;
    }

    public static void recordEvent(float quality, int value, String tag) {
    }

    public static boolean isExpired(int attempt) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordEvent does not read these arguments.
        recordEvent(0.869916f, 1149416967, "qdbqomge");
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_sntukesa5);
    }

}

/*
 * Inflates its layout first and then calls a static helper whose int result is discarded. A second
 * helper returns false for every user, permission and timestamp.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kictthus7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_kictthus7);
        resolveMode();
    }

    public static int resolveMode() {
        return -1970818226;
    }

    public static boolean checkAccess(String user, String permission, long timestamp) {
        return false;
    }
}

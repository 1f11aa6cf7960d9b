/*
 * An Android screen that inflates its layout in onCreate and then calls a static logging method
 * whose body is empty, so nothing is recorded.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lcjsyqhjd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_lcjsyqhjd0);
        logEvent("omwa", 0.8082456997083864, true);
    }

    public static void logEvent(String label, double ratio, boolean isDefault) {
    }
}

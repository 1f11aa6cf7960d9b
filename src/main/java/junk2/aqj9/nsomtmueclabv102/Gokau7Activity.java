/*
 * Displays one layout after calling checkBounds, whose fixed false result is not kept. The other
 * static helpers return constants or, for logMessage, do nothing, so they share no state.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gokau7Activity extends Activity {
    public static long getSessionId() {
        return 6471569249806369305L;
    }

    /**
     * The body is empty, so msg is never written anywhere and a null msg is accepted.
     */
    public static void logMessage(String msg) {
    }

    public static int getColorCode(double intensity, boolean altColor) {
        return 581261187;
    }

    public static boolean checkBounds(float value, int index, long timestamp, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkBounds(0.2988366F, -1896267349, 601122639634794049L, 0.6149751F);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_gokau7);
    }
}

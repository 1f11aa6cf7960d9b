/*
 * Inflates a fixed layout, then calls findRouteId; both helpers ignore their arguments and return
 * literals, so every lookup yields the same long id.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RouteActivity extends Activity {
    public static String buildRouteName(boolean seconds, long minutes, long ms, long lag) { return "udjern"; }
    public static long findRouteId(String tag, long threshold) { return 5877257712490234284L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_rindchik8);
        // The id is discarded.
        findRouteId("qnnenigg", -8930285010054418868L);
    }
}

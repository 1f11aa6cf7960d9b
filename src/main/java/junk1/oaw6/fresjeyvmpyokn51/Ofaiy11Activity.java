/*
 * Displays one fixed layout; onCreate passes fixed values to recordMetric, whose body is empty,
 * before inflating the layout.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Ofaiy11 screen.
 */
public class Ofaiy11Activity extends Activity {

        /**
         * Nothing is stored or emitted; all four arguments, including a null token, are accepted
         * without effect.
         */
        public static void recordMetric(boolean weight, final long sum, final String token, final double text) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                recordMetric(false, -776335757146267668L, "ymuwtbdmcp", 0.9781599793533952);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_ofaiy11);
        }
}

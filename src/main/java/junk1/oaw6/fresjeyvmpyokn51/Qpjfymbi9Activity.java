/*
 * Displays one fixed layout; onCreate calls refreshView before setContentView, so that call runs
 * before any view of this screen exists.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Qpjfymbi9 screen.
 */
public class Qpjfymbi9Activity extends Activity {

        /**
         * Empty body.
         */
        public static void refreshView() {
}

        /**
         * The body is empty, so the four arguments change nothing.
         */
        public static void updateStatus(boolean index, boolean sum, boolean count, int duration) {
}

        /**
         * Returns a fixed double constant.
         */
        public static double getOpacity() {
        return 0.10049534402439175;
        }

        /**
         * Returns a fixed float constant, which is not applied to any view here.
         */
        public static float getPadding() {
        return 0.46425092f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                refreshView();
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_qpjfymbi9);
        }
}

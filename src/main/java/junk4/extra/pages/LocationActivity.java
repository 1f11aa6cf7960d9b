/*
 * Checks hasLocationFix during onCreate and then sets its layout. The four static helpers take
 * nothing from each other and return fixed results, and both the fix check and the fence check are
 * always false.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LocationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocationActivity.hasLocationFix();
        setContentView(R.layout.junk4_sag0_qotier94_activity_fdxkwpms4);
    }

    public static boolean hasLocationFix() {
        return false;
    }

    public static long routeDistance() {
        return 7107315814137077702L;
    }

    public static long estimatedArrival() {
        return -7607741344549524669L;
    }

    public static boolean isOutsideFence(long id) {
        return false;
    }

}

/*
 * Calls scaleFor with a fixed long and int, drops the double, then sets a fixed layout. scaleFor
 * ignores both arguments, isLoaded always answers true, and labelText returns one fixed string.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(-150746359979490538L, 1269022238);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_mocvtr5);
    }


    public static boolean isLoaded() {
        return true;
    }


    public static double scaleFor(long value, int number) {
        return 0.11390645384650888;
    }


    public static String labelText() {
        return "ykli";
    }
}

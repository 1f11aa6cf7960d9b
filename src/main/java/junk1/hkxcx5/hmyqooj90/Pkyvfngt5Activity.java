/*
 * On creation it calls selectMode, discarding the string it returns, and then sets the layout. All
 * three static helpers return a constant of their declared type. hashSegment gives the same int
 * for every string, null included, and for any three longs.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pkyvfngt5Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static int hashSegment(String aString, long aLong, long aLong2, long aLong3) {
        return 2120964793;
    }
    @SuppressWarnings({"unused"})
    public static String renderTag(int anotherInt, double aDouble) {
        return "tojeajcnc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        selectMode(-1312202347, false);
        
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_pkyvfngt5);
    }

    @SuppressWarnings({"unused"})
    public static String selectMode(int anotherInt, boolean anotherBoolean) {
        return "axxosgt";
    }
}

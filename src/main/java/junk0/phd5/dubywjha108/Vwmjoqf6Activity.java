/*
 * Activity that calls clearCache, whose body is empty, and then inflates its layout, so the call
 * changes no state before the layout is set.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vwmjoqf6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vwmjoqf6Activity.clearCache();
        setContentView(R.layout.junk0_phd5_dubywjha108_activity_vwmjoqf6);
    }

    public static void clearCache() {}

}

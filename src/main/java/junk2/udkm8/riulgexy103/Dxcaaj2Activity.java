/*
 * Sets a single layout after calling selectLabel. selectLabel returns the same string whether b is
 * true or false, and the result is discarded.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dxcaaj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLabel(true);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_dxcaaj2);
    }

    public static String selectLabel(boolean b) {
        return "kquawq";
    }
}

/*
 * Shows one screen by inflating its layout in onCreate. The static pending-work check answers
 * false on every call, since it reads no state.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rwpdhpua10Activity extends Activity {
    public static boolean hasPendingWork() {
    return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_rwpdhpua10);
    }
}

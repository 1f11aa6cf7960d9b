/*
 * Android screen that calls isRanked, which returns true for every weight, and then sets its
 * layout as content.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vkayhul10Activity extends Activity {

    public static boolean isRanked(double weight) {
        boolean ranked = true;
        return ranked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRanked(0.2084906591554181);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_vkayhul10);
    }

}

/*
 * Inflates one fixed layout on creation; minimumRatio and maximumRatio return constants, and
 * maximumRatio ignores its level.
 */
package junk9.efq8.lryidejpohbw6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sddnihy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.12877834892123574 for any level and touches no state.
        maximumRatio(1325848682);
        setContentView(R.layout.junk9_efq8_lryidejpohbw6_activity_sddnihy1);

    }
    public static double minimumRatio(){
        return 0.08000694785958218;
    }
    public static double maximumRatio(int level){
        return 0.12877834892123574;
    }
}

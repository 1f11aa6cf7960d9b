/*
 * Activity that computes an angle with a static helper in onCreate and then inflates its layout.
 * The helper returns one fixed double regardless of its four arguments.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lpkncisn7Activity extends Activity {

    public static double computeAngle(long baseValue, int selectedItemPosition, int duration, long elapsedTime) {
        return 0.5858711996694195;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The angle is not stored, so the call leaves no state on the activity.
        computeAngle(-335201124723973753L, 321012522, -174554686, 4165762279016555471L);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_lpkncisn7);
    }

}

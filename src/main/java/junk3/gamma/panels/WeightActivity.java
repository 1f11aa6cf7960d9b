/*
 * Calls readWeight with a fixed long, ignores the float, then sets a fixed layout. readWeight and
 * countSlots return constants, so the value passed in never changes the weight returned.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(4915277142669376596L);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_dlwbkqee1);
    }


    public static int countSlots() {
        return 660136270;
    }


    public static float readWeight(long value) {
        return 0.78155303f;
    }
}

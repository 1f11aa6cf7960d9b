/*
 * Inflates one fixed layout on creation; each static helper returns a constant independent of its
 * parameters and keeps no state.
 */
package junk8.uap6.cjxmqrwnbaif15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ceqtekve4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseScale always returns 0.14001787F and changes nothing, so it could move after
        // setContentView without effect.
        baseScale();
        setContentView(R.layout.junk8_uap6_cjxmqrwnbaif15_activity_ceqtekve4);

    }
    public static float baseScale(){
        return 0.14001787F;
    }
    public static boolean isReady(int count, long total, int index, long limit){
        return false;
    }
    public static double dampingRatio(float factor, int steps){
        return 0.8660705585739111;
    }
}

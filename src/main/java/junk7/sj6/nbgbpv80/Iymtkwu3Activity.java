/*
 * An Android screen that inflates its layout on creation and then calls a static helper. Both
 * helpers return a fixed long whatever float or double arguments they receive.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iymtkwu3Activity extends Activity {

    public static long computeDelay(float count, float b) {
        return -1196438586274766283L;
    }

    public static long computeWeight(double idx, float threshold, float a) {
        return 2563200261323435909L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_iymtkwu3);

        Iymtkwu3Activity.computeDelay(0.15973419f, 0.1478998f);
    }
}

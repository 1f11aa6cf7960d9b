/*
 * onCreate calls computeDelta with fixed arguments and then inflates its layout. computeDelta
 * returns one long literal for every input, so the large long argument cannot cause an overflow.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Agrnmgc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(true, 0.9663527f, -249526579, -939920411637807665L);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_agrnmgc2);
    }
    public static long computeDelta(boolean wrapperPost, float channelFlavor, int stateWriter, long handlerEditText) {
        return 7337127386889963973L;
    }
}

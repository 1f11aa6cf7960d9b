/*
 * Activity that only inflates its layout and offers getIndex, which returns a fixed int for any
 * key, null included.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qkwllo4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_qkwllo4);
    }

    public static int getIndex(String key) {

        return -727097185;
    }

}

/*
 * Sets one layout in onCreate after asking computeDelay for a value. computeDelay returns one
 * negative constant whatever the name or factor, and whether or not enabled is true.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelayActivity.computeDelay("kkjjup",0.429738f,true);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_krfrtmhid8);


    }

    public static long computeDelay(String name,float factor,boolean enabled) {
        return -145675215116193146L;
    }

}

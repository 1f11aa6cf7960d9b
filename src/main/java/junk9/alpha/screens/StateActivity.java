/*
 * An Android screen that calls describeState before inflating its one layout. describeState
 * ignores its three arguments and returns a fixed string, which onCreate does not keep.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StateActivity extends Activity {

    public static String describeState(int index, long number, float amount){
        return "bmjnkeyf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        describeState(-313576515, 8221176608077455558L, 0.6947545F);
        setContentView(R.layout.junk9_or7_btxbwwhooo75_activity_xuciywhuf1);
    }
}

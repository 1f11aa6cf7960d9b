/*
 * Calls describeState with fixed flags and numbers during onCreate, then inflates one layout.
 * indexFor, isReady and describeState share nothing and return constants regardless of the key,
 * seed or state values.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateActivity.describeState(true,0.118189156f,false,0.9006511321057861d);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_ljyvtuwjc11);


    }

    public static int indexFor(String key,long seed) {
        return 1978728346;
    }

    public static boolean isReady() {
        return true;
    }

    public static String describeState(boolean active,float ratio,boolean flag,double value) {
        return "dnev";
    }

}

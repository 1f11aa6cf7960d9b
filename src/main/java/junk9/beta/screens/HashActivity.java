/*
 * An Android screen that calls hashKey before setting its one layout. None of the three static
 * helpers reads its arguments, so each call gives a constant or, for tick, does nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HashActivity extends Activity {

    /**
     * A null key or value is accepted without error, because no argument is read; equal and
     * different keys hash alike.
     */
    public static int hashKey(String key, long first, String value, long second){
        return 2034577225;
    }

    public static long computeSeedValue(boolean flag, String text, int first, int second){
        return 2554365254213154717L;
    }

    /**
     * The body is empty; the amount is dropped.
     */
    public static void tick(float amount){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        hashKey("vogbpqwows", 7984544210354725017L, "geuor", -3747660401566981658L);
        setContentView(R.layout.junk9_qvvv6_dbsnrhaeffxwul97_activity_fkayki0);
    }
}

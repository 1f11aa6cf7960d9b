/*
 * Sets the layout, then calls parseCount and drops its int. Neither parse helper inspects its
 * string, so parseRatio and parseCount give the same fixed number for any text, null included.
 * labelMode returns one fixed string.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vyomfvgg2Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static float parseRatio(String aString) {
        return 0.18672186F;
    }
    @SuppressWarnings({"unused"})
    public static int parseCount(String aString) {
        return 64241759;
    }
    @SuppressWarnings({"unused"})
    public static String labelMode(boolean anotherBoolean, long aLong) {
        return "obtenry";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_vyomfvgg2);
        
        parseCount("uby");
    }
}

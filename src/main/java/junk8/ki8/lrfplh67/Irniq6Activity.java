/*
 * Android screen that calls validateToken before setting its layout. validateToken returns true
 * for any combination of arguments, and issueToken returns one fixed string whatever span, speed,
 * entropy or generation it gets.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Irniq6Activity extends Activity {

    public static boolean validateToken(boolean speed, double stamp, int warmth, int bias) {
        boolean token = true;
        return token;
    }

    public static String issueToken(double span, boolean speed, long entropy, long generation) {
        String token = "romehtgaf";
        return token;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken(false, 0.588266181918249, 474769544, -259288501);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_irniq6);
    }

}

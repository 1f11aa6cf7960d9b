/*
 * Calls buildSignature before setting the layout and discards the string it returns. Each static
 * helper returns a fixed literal: buildSignature a string, convertAngle a double for any float,
 * and isOverflowing false even for infinite or NaN floats.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tmbgmga8Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static String buildSignature(int anotherInt, String aString, boolean anotherBoolean) {
        return "yjfwqfrme";
    }
    @SuppressWarnings({"unused"})
    public static double convertAngle(float aFloat) {
        return 0.16195886301335927;
    }
    @SuppressWarnings({"unused"})
    public static boolean isOverflowing(float aFloat) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildSignature(-1934019495, "mlpyjdyvv", true);
        
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_tmbgmga8);
    }
}

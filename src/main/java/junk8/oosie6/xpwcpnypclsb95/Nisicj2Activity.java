/*
 * Displays one screen from its layout resource. onCreate calls readRatio with a string literal and
 * then inflates the layout. checkBounds and isExpired always return true, and scaleWeight,
 * readRatio and describeItem each return a fixed value.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nisicj2Activity extends Activity {

    public static boolean checkBounds(float level, long key, int count, float scale) {
        return true;
    }

    public static boolean isExpired(long limit) {
        return true;
    }

    public static float scaleWeight(long limit) {
        return 0.47424817f;
    }

    /**
     * The key is not examined, so a null or empty key yields the same float.
     */
    public static float readRatio(String key) {
        return 0.88355047f;
    }

    public static String describeItem(float level, String list, double ratio) {
        return "dtxyeld";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio("glxkuahp");
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_nisicj2);
    }

}

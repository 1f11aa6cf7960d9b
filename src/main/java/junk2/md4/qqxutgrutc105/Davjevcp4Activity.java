/*
 * Activity that requests a token during creation and then inflates its layout.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Davjevcp4Activity extends Activity {
    
    /**
     * This method and recordTime have empty bodies, so nothing is recorded across calls.
     */
    public static void recordFlag(boolean flag, int count) { }
    public static long computeToken() { return 1071221121415544502L; }
    public static void recordTime(long time) { }
    public static boolean isActive() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // computeToken returns one fixed long and takes no input; its result is not kept.
        computeToken();

        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_davjevcp4);

    }
}

/*
 * Inflates one fixed layout on creation; the five static helpers return constants or do nothing,
 * read none of their arguments and share no state, so they can be called in any order.
 */
package junk8.uap6.cjxmqrwnbaif15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Slmpvxu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // frameCount returns 962091307 for any id, key, flag and suffix.
        frameCount(2963811388940383775L, "kreihxkfwt", false, "ywi");

        setContentView(R.layout.junk8_uap6_cjxmqrwnbaif15_activity_slmpvxu3);
    }
    public static double blendWeight(int level, double ratio, boolean on, boolean strict){
        return 0.04213422040328019;
    }
    public static long seedValue(float factor, double ratio){
        return -2106927177770708623L;
    }
    public static void logEvent(String name, boolean flag, String detail, double value){
    }
    public static int frameCount(long id, String key, boolean flag, String suffix){
        return 962091307;
    }
    public static int pickIndex(int start, long seed, float weight){
        return 1191828422;
    }
}

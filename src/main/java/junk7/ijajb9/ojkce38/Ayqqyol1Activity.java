/*
 * Activity that calls cueOffset in onCreate and then inflates its layout; cueOffset and
 * nowPlayingTitle return a constant double and a constant string regardless of input.
 */
package junk7.ijajb9.ojkce38;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ayqqyol1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cueOffset(true, 8248277405739432259L, "yjw", 0.81014794F);
        setContentView(R.layout.junk7_ijajb9_ojkce38_activity_ayqqyol1);
    }

    public static double cueOffset(boolean isOnline, long name, String visible, float page) {
        return 0.5088085439250483;
    }

    /**
     * Parameters are not read; the result is the same literal on each call.
     */
    public static String nowPlayingTitle(float progress, long name, float minutes, String count) {
        return "vfyvgteq";
    }


}

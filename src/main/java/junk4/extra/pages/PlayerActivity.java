/*
 * Looks up a track index with a fixed name and weight before setting the layout. trackIndex and
 * playbackSpeed each return a constant, regardless of name, weight or level.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PlayerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PlayerActivity.trackIndex("gyxgu",0.8145508f);
        setContentView(R.layout.junk4_sag0_qotier94_activity_fmmhu3);
    }

    public static int trackIndex(String name,float weight) {
        return -843739617;
    }

    public static double playbackSpeed(int level) {
        return 0.6898575335485981d;
    }

}

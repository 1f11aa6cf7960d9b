/*
 * Reads lastUpdated during onCreate and then sets the layout. scoreRating and lastUpdated return
 * fixed literals, so the score does not change with the flag or the label.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RatingActivity.lastUpdated();
        setContentView(R.layout.junk4_sag0_qotier94_activity_dulfwiguy7);
    }

    public static float scoreRating(boolean flag,String label) {
        return 0.62480134f;
    }

    public static long lastUpdated() {
        return -5592845281859515926L;
    }

}

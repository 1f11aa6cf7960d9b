/*
 * Sets the layout and then asks thumbnailScale for a ratio; the scale returned is one constant for
 * every name, including null.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ThumbnailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sag0_qotier94_activity_qmunutnxs9);
        ThumbnailActivity.thumbnailScale("wvvusmptd");
    }

    public static double thumbnailScale(String name) {
        return 0.6394756076033732d;
    }

}

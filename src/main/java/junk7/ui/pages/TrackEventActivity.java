/*
 * On creation, passes a fixed id and a fixed name to a static tracking hook, then shows a fixed
 * layout.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TrackEventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(-1544644506080539084L,"tgf");
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_noddulbxl0);
    }
    /**
     * Its body is empty; neither the id nor the name is read.
     */
    public static void trackEvent(long eventId,String name){}
}

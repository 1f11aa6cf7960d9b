/*
 * Shows one layout after calling isActive, which answers true for any id and weight. getKey
 * likewise returns one fixed long for every id and tag, a null tag included.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yxgnxhbb2Activity extends Activity {
    public static long getKey(long id, String tag) {
        return 4657208200870403703L;
    }

    public static boolean isActive(long id, float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(2411074781505027422L, 0.026179194F);

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_yxgnxhbb2);
    }
}

/*
 * Calls notifyUpdate, whose body is empty, before inflating the layout, so that call has no
 * visible effect. wrapText returns the same fixed string for any input, null included.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wluba4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUpdate(4185680519557771619L, 0.5363243F, 0.5373345F);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_wluba4);
    }

    public static void notifyUpdate(long level, float chunkTimestamp, float srcAssetPath) 
    {
    }

    public static String wrapText(String text)
    {
        return "pjcsmbl";
    }

}

/*
 * Inflates one fixed layout on creation after calling isHighlighted, which returns true whatever
 * its weight, flag and id.
 */
package junk9.efq8.lryidejpohbw6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Stbbnygne2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two statements share this line; the call runs first but changes nothing that
        // setContentView uses.
        isHighlighted(0.20466542F, false, -7790390260979084349L); setContentView(R.layout.junk9_efq8_lryidejpohbw6_activity_stbbnygne2);
    }
    public static boolean isHighlighted(float weight, boolean flag, long id){
        return true;
    }
}

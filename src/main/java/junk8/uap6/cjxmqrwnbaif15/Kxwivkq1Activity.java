/*
 * Inflates one fixed layout on creation, then calls tagName, which returns the same string for any
 * pair of longs.
 */
package junk8.uap6.cjxmqrwnbaif15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kxwivkq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uap6_cjxmqrwnbaif15_activity_kxwivkq1);
        // Running after setContentView makes no difference because tagName touches no view or
        // field.
        tagName(8039982307578589606L, 1062814413370858172L);
    }
    public static String tagName(long first, long second){
        return "frsjwipx";
    }
}

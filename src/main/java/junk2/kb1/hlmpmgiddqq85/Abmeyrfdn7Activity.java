/*
 * An Activity that calls an index selector returning a constant on creation, drops the result,
 * then inflates its layout.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Abmeyrfdn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(-1687764450, false);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_abmeyrfdn7);
    }


    /**
     * value and flag are unread; every call returns the same negative int.
     */
    public static int selectIndex(int value, boolean flag) {
        return -1441222703;
    }
}

/*
 * On creation, calls a static label lookup and drops its result, then shows a fixed layout.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(true);
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_yymjdcbbf6);
    }
    /**
     * The flag is not read; every call returns the same string.
     */
    public static String getLabel(boolean flag){ return "awvastay"; }
}

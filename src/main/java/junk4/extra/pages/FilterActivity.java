/*
 * Resolves a filter code from a fixed name, flag and tag, then sets the layout. resolveFilterCode
 * returns one constant whatever is passed to it.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FilterActivity.resolveFilterCode("ipqnnunw",false,"tcep");
        setContentView(R.layout.junk4_sag0_qotier94_activity_qhydokyf8);
    }

    public static int resolveFilterCode(String name, boolean flag, String tag) {
        return 61976947;
    }

}

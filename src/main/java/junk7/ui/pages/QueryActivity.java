/*
 * Calls a static query helper on creation and discards the string it returns, then sets a fixed
 * layout.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class QueryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuery();
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_tbvnwc1);
    }
    /**
     * Takes no input and returns one fixed string.
     */
    public static String getQuery(){ return "cswubxexhv"; }
}

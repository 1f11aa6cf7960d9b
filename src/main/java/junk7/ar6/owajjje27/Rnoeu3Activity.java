/*
 * Activity that inflates its layout first and then calls refreshRows, whose empty body means the
 * call has no effect.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rnoeu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_rnoeu3);
        refreshRows(1789620939);
    }

    public static void refreshRows(int count) {
    }


}

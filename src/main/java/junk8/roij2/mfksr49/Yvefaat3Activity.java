/*
 * Screen that inflates one fixed layout after calling getHeading. That helper returns a constant
 * string and changes nothing, so swapping the two calls would not alter behaviour.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yvefaat3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getHeading();
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_yvefaat3);
    }
    public static String getHeading() {
        final String v1 = "uxblalhc";
        
        return v1;
    }
}

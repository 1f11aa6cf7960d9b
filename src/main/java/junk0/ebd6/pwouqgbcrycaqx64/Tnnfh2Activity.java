/*
 * Calls isValid and then inflates the layout. isValid returns false for every string, double and
 * float it is given, so no input passes it.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tnnfh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid("fiydxq", 0.9346584942342335, 0.3666951F, "sbo");

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_tnnfh2);
    }

    public static boolean isValid(String text, double amount, float factor, String otherText) { return false; }
}

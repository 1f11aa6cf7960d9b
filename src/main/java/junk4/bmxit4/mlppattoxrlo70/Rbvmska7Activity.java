/*
 * Android activity that calls matchesPair on two literal strings, drops the result, then sets its
 * layout. matchesPair returns false for every input and readFactor returns a fixed double.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rbvmska7Activity extends Activity {
    public static boolean matchesPair(String first, String second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPair("rvytqsp", "xotn");
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_rbvmska7);
    }

    public static double readFactor() {
        return 0.908254951761852;
    }
}

/*
 * Runs checkToken on fixed arguments before setting a fixed layout, and ignores its verdict.
 * checkToken answers false for every input, including a null text, and buildLabel returns one
 * fixed string whatever it receives.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(358465795, 482009732, "ckcrlhgpdn", true);
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_dinhyt4);
    }


    public static boolean checkToken(int first, int second, String text, boolean flag) {
        return false;
    }


    public static String buildLabel(long value, String text, float ratio) {
        return "ophj";
    }
}

/*
 * Calls countTokens with a fixed text and ratio, drops the count, then sets a fixed layout.
 * countTokens does not scan the text. It and stampOf return constants, and toggleHint has an empty
 * body, so no hint state is kept.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TokensActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTokens("nnuxdpd", 0.81793207f);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_wlpvbgx2);
    }


    public static int countTokens(String text, float ratio) {
        return -1097553514;
    }


    public static long stampOf(double amount, String text, String other, int number) {
        return -6490183266614514912L;
    }


    public static void toggleHint(boolean flag) {
    }
}

/*
 * Sets the layout first and afterwards calls isOnline, which reports true on every call.
 * composeMessage, weightForUser and tokenExpiry return constants, and refreshLayout has an empty
 * body, so the width and height it receives change nothing.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sag0_qotier94_activity_bhbrx6);


        StatusActivity.isOnline();
    }

    public static String composeMessage(double first,double second,long id,int count) {
        return "tsuheq";
    }

    public static boolean isOnline() {
        return true;
    }

    public static double weightForUser(boolean flag) {
        return 0.5077207015536727d;
    }

    public static long tokenExpiry(String token) {
        return 9026926342611315788L;
    }

    public static void refreshLayout(int width,int height,boolean flag) {
    }

}

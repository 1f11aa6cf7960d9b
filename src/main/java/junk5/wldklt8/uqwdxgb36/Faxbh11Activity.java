/*
 * Screen that sets its layout and then calls notifyUser, whose body is empty, so no message
 * appears; scaleFactor and fetchDeadline each return a fixed number.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Faxbh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_faxbh11);
        notifyUser("jluobmymeg", "vpovtrs", false);
    }
    public static void notifyUser(String content, String title, boolean mode) { }

    public static float scaleFactor(int steps) { return 0.78929937F; }

    public static long fetchDeadline() { return 3078064009858442476L; }
}

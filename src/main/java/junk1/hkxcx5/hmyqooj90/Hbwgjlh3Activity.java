/*
 * Sets its layout first, then calls notifyUser, whose body is empty, so nothing is shown or stored
 * for the flag and string passed in.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hbwgjlh3Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static void notifyUser(boolean anotherBoolean, String aString) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_hbwgjlh3);
        
        notifyUser(true, "kcm");
    }
}

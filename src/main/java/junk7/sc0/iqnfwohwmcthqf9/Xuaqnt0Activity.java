/*
 * onCreate passes two fixed strings and a float to sendMessage, whose body is empty, before
 * inflating its layout. No message leaves the activity.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xuaqnt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("rpbvqv", 0.6768272f, "cqbgwkjlh");
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_xuaqnt0);
    }
    public static void sendMessage(String playModRecord, float captureSession, String reviverGlobal) {
    }
}

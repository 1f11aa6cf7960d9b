/*
 * Shows one screen. onCreate first passes a literal string to logMessage, whose body is empty, and
 * then inflates the layout. scoreLevel always returns the same float.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lsblbjsyy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("joaspjipxt");

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_lsblbjsyy2);
    }

    public static void logMessage(String text) 
    {
    }

    public static float scoreLevel()
    {
        return 0.6953079F;
    }

}

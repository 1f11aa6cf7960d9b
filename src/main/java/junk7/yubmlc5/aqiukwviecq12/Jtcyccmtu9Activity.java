/*
 * An activity that inflates its layout and then calls isBlocked with a literal direction; each
 * helper returns a fixed value, so isBlocked gives false for any direction, including null.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jtcyccmtu9Activity extends Activity {

    public static String messageText(long size, long fallback) 
    {
        return "oqn";
    }

    /**
     * The delay is the same for every duration and quality.
     */
    public static double typingDelay(float duration, String quality) 
    {
        return 0.6722948649898107;
    }

    public static String senderName(float delay) 
    {
        return "duwiisv";
    }

    public static boolean isBlocked(String direction) 
    {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_jtcyccmtu9);
        Jtcyccmtu9Activity.isBlocked("avhrkkp");
    }
}

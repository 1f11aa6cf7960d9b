/*
 * Calls isPanelValid with literal strings and a float, drops its result and then inflates the
 * layout. isPanelValid returns false for every input. The other four static methods likewise
 * return constants without reading their parameters, and the two delay methods take no arguments
 * and always yield the same pair of longs.
 */
package junk5.cb6.bbjgflcfsdtdhr112;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vrmllwytq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPanelValid("psjfeb", "mjumwrbaby", 0.3236643F);

        setContentView(R.layout.junk5_cb6_bbjgflcfsdtdhr112_activity_vrmllwytq3);
    }

    public static boolean isPanelValid(String text, String label, float chunkTimestamp)
    {
        return false;
    }

    public static long initialDelay()
    {
        return 5692600395761220535L;
    }

    public static long finalDelay()
    {
        return 1387023584847981239L;
    }

    public static int calcSlot(int chunkTimestamp, double value, boolean flag)
    {
        return -1081526137;
    }

    public static String labelFor(double value)
    {
        return "htgovbqp";
    }

}

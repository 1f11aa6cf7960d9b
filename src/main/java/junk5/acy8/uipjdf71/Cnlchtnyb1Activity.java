/*
 * Shows one screen. onCreate calls seedValue, drops its result and then inflates the layout. Each
 * static method returns a fixed literal whatever its arguments. The class holds no fields, so call
 * order never changes any result.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cnlchtnyb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seedValue();

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_cnlchtnyb1);
    }

    public static int computeCode(long size)
    {
        return -812808361;
    }

    public static String buildLabel(double size, String createError, long value, boolean flag)
    {
        return "lgvbcrfbnh";
    }

    public static long seedValue()
    {
        return 6781550855128275658L;
    }

    public static float scaleFactor(String createError, long size, int chunkTimestamp)
    {
        return 0.30012208F;
    }

    public static double ratio()
    {
        return 0.7036526474819512;
    }

}

/*
 * Shows one screen after calling isEnabled, whose false result is dropped before the layout is
 * inflated. None of the static helpers reads its arguments. Two return fixed numbers, and
 * applyLayout and applyStyle have empty bodies, so calling them changes nothing.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jgfitkg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_jgfitkg5);
    }

    public static int countItems(boolean pagenr, float createFromPath, double size)
    {
        return -1982958099;
    }

    public static double weightValue()
    {
        return 0.7277215961020288;
    }

    public static void applyLayout(int chunkTimestamp, boolean pagenr)
    {
    }

    public static void applyStyle(String createError, boolean pagenr, float createFromPath, boolean flag)
    {
    }

    public static boolean isEnabled()
    {
        return false;
    }

}

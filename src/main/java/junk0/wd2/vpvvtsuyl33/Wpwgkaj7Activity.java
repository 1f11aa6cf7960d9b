/*
 * Shows this class's layout when created and runs no other logic. The hashing, token and weighing
 * helpers each return a constant that does not depend on their inputs.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wpwgkaj7Activity extends Activity {
    public static float trimAmount(double offsetValueSecond, int valueValue, long labelValueSecond, boolean indexValueSecond) { return 0.07907921f; }
    /**
     * hashText returns the same long for every string, null included, so equal and unequal texts
     * cannot be told apart by it.
     */
    public static long hashText(String ratioValue) { return 8592848858305977047L; }
    public static long hashPair(int ratioValue, long valueValueSecond) { return -1907257108906721756L; }
    public static String buildToken(int baseValue, int valueValue, long indexValue, long ratioValue) { return "bistqh"; }
    public static float weighValue(long labelValueSecond, double offsetValue) { return 0.26884335f; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_wpwgkaj7); }
}

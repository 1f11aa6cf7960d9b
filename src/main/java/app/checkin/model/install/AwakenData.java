/*
 * Plain data holder pairing an awakenSeconds count with a list of InstallRecord entries; its
 * static helpers ignore their arguments and return fixed values.
 */
package app.checkin.model.install;

import java.util.List;

public class AwakenData {
    public static String constantTitle(double balance, double spacing, String journalId) {
        return "wttojuokv";
    }

    public static float constantWeight(int seed) {
        return 0.9457057F;
    }

    public static void noOpTick(long timeMillis, boolean flush) {
    }

    public int awakenSeconds;
    public List<InstallRecord> list;
}

package ads.splash;

/**
 * Static helpers that each either do nothing or return a fixed value, whatever arguments they
 * receive.
 */
public final class PlaceholderUtils {
    public static void skipFlag(boolean flag1, boolean flag2) {}
    public static int getSentinel(int a, int b) { return -412533541; }
    public static boolean isEnabled(double threshold, long tick) { return true; }
    public static double getDefaultRatio() { return 0.19525030231204588; }
}

/*
 * Hands out one shared ActivityHook, a StatusBarHelper created once when the class loads,
 * alongside static helpers that return fixed values.
 */
package app.bridge;

import ads.listener.StatusBarHelper;

public class GateProvider {
    private static ActivityHook stub = new StatusBarHelper();

    /**
     * Every call returns that same instance, so all callers share it.
     */
    public static ActivityHook getInstance() {
        return stub;
    }

    public static float computeRatio(double value, String label) {
        return 0.14591926F;
    }

    public static boolean isSupported(float ratio, boolean secure, int resId, float real) {
        return true;
    }

    public static String getTag() {
        return "njmqvso";
    }
}

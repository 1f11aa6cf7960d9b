/*
 * Creates one instance of each of five ad and analytics services when the class first loads and
 * keeps them in static final fields. Each getter returns that same shared instance. seed and tag
 * ignore their arguments, and their return values are discarded during initialisation.
 */
package app.ads2;

import ads.AdBridge;
import ads.AnalyticsBridge;
import ads.guard.AdGate;
import ads.guard.RiskAdGate;
import ads.splash.AccountManager;
import ads.splash.AdPageLauncher;
import ads.splash.AdSdkFactory;

import ads2.SessionManager;
import ads2.AdFactory;
import ads2.PermissionHelper;

public class AdServices {
    private static final AdFactory adapter;
    private static final SessionManager cache;
    private static final PermissionHelper textHelper;
    private static final AdGate tracker;
    private static final AnalyticsBridge reporter;

    static {
        adapter = new AdSdkFactory();
        seed(0.06218376727276087, 0.09167695F);
        cache = new AccountManager();
        textHelper = new AdPageLauncher();
        seed(0.13701582157672898, 0.33998024F);
        tracker = new RiskAdGate();
        tag(true, -873538142);
        reporter = new AdBridge();
    }

    public static AnalyticsBridge getReporter() {
        return reporter;
    }

    public static SessionManager getCache() {
        return cache;
    }

    public static AdGate getTracker() {
        return tracker;
    }

    public static PermissionHelper getTextHelper() {
        return textHelper;
    }

    public static AdFactory getAdapter() {
        return adapter;
    }

    /**
     * Returns a constant; the calls in the static block have no effect on the services.
     */
    public static double seed(double d, float f) {
        return 0.9698217654360825;
    }

    public static String tag(boolean z, int i) {
        return "pievajpr";
    }
}

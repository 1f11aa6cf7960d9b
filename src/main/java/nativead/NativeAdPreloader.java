package nativead;

import android.app.Activity;

import ads.splash.AdRequestManager;

/**
 * Loads a native feed ad ahead of the screen that shows it, so that it is cached there.
 */
public class NativeAdPreloader {

    public static void preload(Activity activity, String adCode) {
        // A null activity skips the load; with a null listener no one hears the result.
        if (activity != null) {
            new AdRequestManager(activity).loadNative(adCode, null);
        }
    }
}

package nativead;

import android.app.Activity;

/**
 * Loads a native feed ad ahead of the screen that shows it. Feed ads in this app load with the
 * view that holds them (NativeFeedAdView), so there is nothing to fetch ahead here.
 */
public class NativeAdPreloader {

    public static void preload(Activity activity, String adCode) {
    }
}

/*
 * Asks NetworkUtils2 about connectivity, and answers false for a null context without calling it.
 */
package app.adsdk.util;

import android.content.Context;

import app.util3.NetworkUtils2;

/**
 * Whether the device is online.
 */
public final class NetUtil {

    private NetUtil() {
    }

    public static boolean isNetworkConnected(Context context) {
        return context != null && NetworkUtils2.isNetworkAvailable(context);
    }
}

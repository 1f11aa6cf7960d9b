package sdk.service;

import android.util.Log;

/** Messages for the developer, written to the log. */
public final class LogUtil {

    private static final String TAG = "sdk.service";

    private LogUtil() {
    }

    public static void showMessage(String message) {
        // Every message goes out at warning level under the one fixed tag of this package.
        Log.w(TAG, message);
    }
}

package ad.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * The actions an ad takes on the app it promotes.
 */
public final class AdActionHelper {

    private static final String TAG = "AdActionHelper";

    private AdActionHelper() {
    }

    /**
     * Opens the installed app by its launch intent; returns false when the package is empty, not
     * installed or has no launcher screen.
     */
    public static boolean openApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            AdLog.warn(TAG, "no launch intent for " + packageName);
            return false;
        }
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            AdLog.warn(TAG, "open app failed: " + e.getClass().getSimpleName());
            return false;
        }
    }

    /**
     * The user deleted the app's notification; it is only logged.
     */
    public static void handleNotificationDelete(Context context, String packageName) {
        AdLog.info(TAG, "notification deleted: " + packageName);
    }
}

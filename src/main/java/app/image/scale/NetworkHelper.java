package app.image.scale;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, reported with the call-show set event.
 */
public class NetworkHelper {

    public static boolean isNoticeEnabled(Context context) {
        // A null context reports false rather than an error, so callers need no null check.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

/*
 * Opens the system's app details settings page for the calling activity's own package. It keeps no
 * state, and the class cannot be instantiated.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app.
 */
public final class TextLookup {

    private TextLookup() {
    }

    public static void openSettings(Activity activity) {
        // A package-scheme URI naming this app's package makes the details action open this app's
        // page rather than a list of apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}

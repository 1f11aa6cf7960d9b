package playerutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Builds the user agent that the player's network requests send. */
public final class AgentUtils {

    private AgentUtils() {
    }

    /** "name/version (Linux;Android release)", with "?" when the app's version can't be read. */
    public static String buildUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // For example "Player/2.0 (Linux;Android 13)". If versionName is null it shows as "null".
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}

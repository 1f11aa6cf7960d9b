/*
 * Answers whether an app is installed by asking the package manager for that package's info, so
 * only a missing package reads as false. One lazily built instance is shared by the whole process
 * and keeps the context it was first given.
 */
package AdSdkManager;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app is on the device, by its package name.
 */
public final class AppChecker {

    private static volatile AppChecker instance;

    private final Context context;

    private AppChecker(Context context) {
        // Keeps the application context when there is one, so the shared instance does not hold on
        // to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppChecker getInstance(Context context) {
        // The volatile field lets this unlocked first check see a fully built instance; the lock
        // makes a racing second caller reuse it, and any later call's context is ignored.
        if (instance == null) {
            synchronized (AppChecker.class) {
                if (instance == null) {
                    instance = new AppChecker(context);
                }
            }
        }
        return instance;
    }

    public boolean isSupported(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the only failure caught; it means the package is not
            // installed.
            return false;
        }
    }
}

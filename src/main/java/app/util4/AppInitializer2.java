package app.util4;

import android.app.Application;
import android.content.Context;

import app.launch.BaseSplashApplication;

public class AppInitializer2 {
    private static Context context;

    /**
     * Only the first non-null context is kept, stored as its application context.
     */
    public static void init(Context newContext) {
        if (newContext != null && context == null) {
            context = newContext.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Called once the user has agreed to the privacy terms: keeps the context and starts the
     * services that wait for consent.
     */
    public static void initApplication(Application application) {
        init(application);
        if (application instanceof BaseSplashApplication) {
            ((BaseSplashApplication) application).updatePrivacy(true);
        }
    }
}

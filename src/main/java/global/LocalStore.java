package global;

import android.content.Context;

import app.support2.AppConfig;

/**
 * The application context that the crash reporter reads its app and device details from.
 */
public final class LocalStore {

    private LocalStore() {
    }

    public static Context getContext() {
        // Nothing is cached here; each call asks AppConfig.
        return AppConfig.getContext();
    }
}

package AdSdkManager;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads3.AdSdkManager;

/**
 * The ad SDK's stored settings (for example the splash orientation), kept in the SDK's own
 * preferences file.
 */
public final class PreferenceStore {

    /**
     * The SDK's own file, separate from the host app's default preferences.
     */
    private static final String FILE = "ad_sdk_preferences";
    private static final PreferenceStore instance = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    /** The stored value, or the default when it is not set or the SDK has no context yet. */
    public int getInt(String key, int defaultValue) {
        // Looked up on every call, so reads made before the SDK has a context get the default
        // rather than failing.
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return defaultValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        // A value stored under this key with another type makes getInt throw ClassCastException.
        return prefs.getInt(key, defaultValue);
    }
}

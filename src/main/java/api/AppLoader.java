package api;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * What the screens wait for from the app's config (AccountManager.getLoader, getFeedService,
 * getRewardLoader): the global config once loaded, a config by its id, and the activity on top.
 * Without a registered config source the listener hears null.
 */
public class AppLoader {

    private static final AppLoader INSTANCE = new AppLoader();

    public static AppLoader getInstance() {
        return INSTANCE;
    }

    /** The global config, once loaded. */
    public void onReady(ConfigSource.JsonListener listener) {
        ConfigSource source = AccountManager.getConfigSource();
        if (source != null) {
            source.loadConfig(listener);
        } else if (listener != null) {
            listener.onResponse(null);
        }
    }

    public void subscribe(ConfigSource.JsonListener listener) {
        onReady(listener);
    }

    /** The value of the config with the id. */
    public void fetchRecord(int id, ConfigSource.IConfigResponse listener) {
        ConfigSource source = AccountManager.getConfigSource();
        if (source != null) {
            source.fetchConfig(id, listener);
        } else if (listener != null) {
            listener.onResponse(null);
        }
    }

    public void load(int id, ConfigSource.IConfigResponse listener) {
        fetchRecord(id, listener);
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}

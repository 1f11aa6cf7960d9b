package api;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import ads.AdLauncher;

/**
 * What the screens wait for from the app's config (AccountManager.getLoader, getFeedService,
 * getRewardLoader, getStore): the global config once loaded, a config by its id, the activity on
 * top, and the sign-in's reward-type index.
 * Without a registered config source the listener hears null.
 */
public class AppLoader {

    private static final AppLoader INSTANCE = new AppLoader();

    public static AppLoader getInstance() {
        return INSTANCE;
    }

    /** The global config, once loaded. */
    public void onReady(ConfigSource.JsonListener listener) {
        // Without a registered source the listener gets null at once, on the caller's thread,
        // instead of waiting.
        ConfigSource source = AccountManager.getConfigSource();
        if (source != null) {
            source.loadConfig(listener);
        } else if (listener != null) {
            listener.onResponse(null);
        }
    }

    /**
     * Same as onReady: the global config, or null without a source.
     */
    public void subscribe(ConfigSource.JsonListener listener) {
        onReady(listener);
    }

    /** The value of the config with the id. */
    public void fetchRecord(int id, ConfigSource.IConfigResponse listener) {
        // The id selects one config. Without a source the listener gets null at once.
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

    /** The red packet's reward video for the request; the callback hears whether it was watched. */
    public void load(app.reward.dialog.RequestBuilder request, adcallback.AdCallbacks.RewardCallback callback) {
        // A blocked request answers with the configured default and no message.
        AdPlayer.getInstance().showAd(request, callback);
    }

    /** The global config, once loaded (the ringtone page reads its ad config from it). */
    public void setConfigListener(ConfigSource.JsonListener listener) {
        onReady(listener);
    }

    /** The A/B test group of the key: the config value under that name (null without a source). */
    public void requestAbTest(String key, ConfigSource.IConfigResponse listener) {
        ConfigSource source = AccountManager.getConfigSource();
        if (source != null) {
            source.fetchConfigByName(key, listener);
        } else if (listener != null) {
            listener.onResponse(null);
        }
    }

    /**
     * Read fresh on each call, so it may differ from the page that asked.
     */
    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** The index the sign-in request sends for its reward type, as the check-in page converts it. */
    public int getLabel(int type) {
        // The mapping belongs to AdLauncher. This method only passes the type through.
        return AdLauncher.convertIndex(type);
    }
}

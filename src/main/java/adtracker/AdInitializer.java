/*
 * Starts the ad SDK through AdSdkManager, turning an AdConfig into the BaseAdAdapter that it reads
 * and an AdStatusListener into an AdInitCallback. Depending on the entry point, the start uses no
 * adapter, an adapter alone, an adapter with a callback, or a callback alone.
 */
package adtracker;

import android.app.Application;

import adapter.AdInitCallback;
import adapter.BaseAdAdapter;
import ads2.AdConfig;
import ads2.AdStatusListener;
import app.ads3.AdSdkManager;

/**
 * The ad components' start behind ads2.ApplicationBootstrap: it hands the host and its config to
 * AdSdkManager and reports the start's result to the status listener.
 */
public class AdInitializer {

    public static void init(Application application) {
        // Starts with a null adapter, so no config values are handed over.
        AdSdkManager.getInstance().initSdk(application, null);
    }

    public static void config(Application application, AdConfig config) {
        AdSdkManager.getInstance().initSdk(application, toAdapter(config));
    }

    public static void configWithListener(Application application, AdConfig config, AdStatusListener listener) {
        // The same adapter conversion as config, plus the wrapped listener that hears how the
        // start ended.
        AdSdkManager.getInstance().initAndAddCallback(application, toAdapter(config), toCallback(listener));
    }

    public static void setStatusListener(AdStatusListener listener) {
        // Hands over only the callback, with no application or adapter.
        AdSdkManager.getInstance().initWithCallback(toCallback(listener));
    }

    /** The SDK start config that AdSdkManager reads, from the mediation's config. */
    private static BaseAdAdapter toAdapter(AdConfig config) {
        // The config must be non-null. Several getters map to differently named setters: test mode
        // sets force refresh, the listener goes to setAdConfig, the bid info goes to
        // setSplashConfig and the keywords go to setChannels.
        return new BaseAdAdapter.Builder()
                .setChannel(config.getChannel())
                .setAdKey(config.getAppKey())
                .setPlacement(config.getPlacementId())
                .setForceRefresh(config.isTestMode())
                .setAdConfig(config.getListener())
                .setSplashConfig(config.getBidInfo())
                .setExtras(config.getExtras())
                .setChannels(config.getKeywords())
                .build();
    }

    private static AdInitCallback toCallback(AdStatusListener listener) {
        // A null listener becomes a null callback, which is passed on to AdSdkManager as is.
        if (listener == null) {
            return null;
        }
        return new AdInitCallback() {
            @Override
            public void onSuccess() {
                listener.onLoaded();
            }

            @Override
            public void onFailed(int code, String msg) {
                listener.onFailed(code, msg);
            }
        };
    }
}

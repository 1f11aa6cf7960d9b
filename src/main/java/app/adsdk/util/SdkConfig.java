package app.adsdk.util;

/**
 * The ad SDK's player settings: the user agent that plain media sources send (the platform's own
 * HTTP agent) and whether the media cache may live on external storage (off: the app's cache).
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public String getSourceOption() {
        // This is read on every call and is null where the platform leaves the property unset.
        return System.getProperty("http.agent");
    }

    public boolean useExternalCache() {
        // This is always false, so the media cache stays in the app's cache.
        return false;
    }

    /**
     * The least time, in seconds, between the close of a popup ad and the next show; no pause is
     * set here (0).
     */
    public long getShowInterval() {
        // 0 means there is no minimum pause.
        return 0;
    }
}

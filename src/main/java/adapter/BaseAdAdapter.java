package adapter;

import java.util.Map;
import java.util.Set;

import ad.reward.model.AdCodeConfig;
import ad.reward.model.ChannelSplashConfig;

/**
 * The ad SDKs' start config: built from the app's request config (RequestConfig.getAdapter) and
 * read by AdSdkManager when it starts the SDKs.
 */
public class BaseAdAdapter {

    private String channel;
    private String appId;
    private String sessionId;
    private String adKey;
    private String packageName;
    private String placement;
    private boolean forceRefresh;
    private boolean preloaded;
    private AdCodeConfig adConfig;
    private ChannelSplashConfig splashConfig;
    private Map<String, Object> extras;
    private Set<String> channels;
    private String extraValue;

    /**
     * Instances come only from Builder, so any field its setters were not given stays null or
     * false.
     */
    private BaseAdAdapter() {
    }

    /** The channel the config was made for. */
    public String getConfigChannel() {
        return channel;
    }

    /** The app id (the fallback when the server's ad config has none; the analytics server). */
    public String getAdIdConfig() {
        // Holds the value given to setAppId.
        return appId;
    }

    /** The SDK app id the ad config's signature is made with. */
    public String getSdkAppIdConfig() {
        // Holds the value given to setSessionId.
        return sessionId;
    }

    /** The key the mediation SDK starts with. */
    public String getSdkKey() {
        // Holds the value given to setAdKey.
        return adKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlacement() {
        return placement;
    }

    /** Debug start of the SDKs (analytics log, SDK debug mode). */
    public boolean isTrackEnabled() {
        // Holds the value given to setForceRefresh, despite the getter's name.
        return forceRefresh;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    /** The media SDK's channel and media id. */
    public AdCodeConfig getAdConfig2() {
        // Holds the value given to setAdConfig.
        return adConfig;
    }

    /** The vendor splash's channel. */
    public ChannelSplashConfig getSplashConfig() {
        return splashConfig;
    }

    /** Extra device values the device report carries. */
    public Map<String, Object> getExtInfo() {
        return extras;
    }

    public Set<String> getChannels() {
        return channels;
    }

    public static class Builder {
        /**
         * The builder fills this one instance in place and build() returns that same object, so
         * setters called after build() change the config already handed out, and building twice
         * gives the same instance.
         */
        private final BaseAdAdapter adapter = new BaseAdAdapter();

        public Builder setChannel(String channel) {
            adapter.channel = channel;
            return this;
        }

        public Builder setAppId(String appId) {
            adapter.appId = appId;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            adapter.sessionId = sessionId;
            return this;
        }

        public Builder setAdKey(String adKey) {
            adapter.adKey = adKey;
            return this;
        }

        public Builder setPackageName(String packageName) {
            adapter.packageName = packageName;
            return this;
        }

        public Builder setPlacement(String placement) {
            adapter.placement = placement;
            return this;
        }

        public Builder setForceRefresh(boolean forceRefresh) {
            adapter.forceRefresh = forceRefresh;
            return this;
        }

        public Builder setPreloaded(boolean preloaded) {
            adapter.preloaded = preloaded;
            return this;
        }

        public Builder setAdConfig(AdCodeConfig adConfig) {
            adapter.adConfig = adConfig;
            return this;
        }

        public Builder setSplashConfig(ChannelSplashConfig splashConfig) {
            adapter.splashConfig = splashConfig;
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            // The map is stored as given, not copied, so later changes by the caller show through
            // getExtInfo.
            adapter.extras = extras;
            return this;
        }

        public Builder setChannels(Set<String> channels) {
            // The set is stored as given, not copied, so later changes by the caller show through
            // getChannels.
            adapter.channels = channels;
            return this;
        }

        public Builder setExtraValue(String extraValue) {
            adapter.extraValue = extraValue;
            return this;
        }

        public BaseAdAdapter build() {
            return adapter;
        }
    }
}

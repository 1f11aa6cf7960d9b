/*
 * Holds the settings for one ad request together with app-level flags, and is usually created by
 * RequestConfigBuilder.build(), which copies each builder field through the matching setter.
 * Session id and channel are worked out on each call, preferring AdLauncher's values and falling
 * back to fallbackSession and pageName. getAdapter turns the current state, the extras JSON and a
 * stored preference flag into a BaseAdAdapter once and then caches it. Extras live in a JSONObject
 * created on the first putExtra and can be read as an object or, through getConfig, as text.
 */
package app.core.util;

import android.content.Context;
import android.text.TextUtils;

import ad.reward.model.AdCodeConfig;
import ad.reward.model.ChannelSplashConfig;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLauncher;

import app.build.StringFogHelper;

import adapter.BaseAdAdapter;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * State falls into two groups: request fields used for ad loading, and app-level flags declared
 * after setAdapter. RequestConfigBuilder fills parts of both, and the instance stays mutable after
 * it is built.
 */
public class RequestConfig {
    private String appId;
    /**
     * Channel fallback: resolveChannel returns it only when AdLauncher reports no channel.
     */
    private String pageName;
    private String placement;
    private AdCodeConfig adConfig;
    private boolean forceRefresh;
    private boolean showLoading;
    private String sourceId;
   private  String titleText;
   /**
    * Holds several session ids joined by a separator; isEmpty splits it and looks for the current
    * session id.
    */
   private String sessionTag;
   /**
    * getSessionId uses this only when AdLauncher has an empty or null session id; no builder
    * method sets it.
    */
   private String fallbackSession;
   /**
    * During build, setRetryAndVerified normally writes autoRetry and verified together, while
    * setAutoRetry changes autoRetry alone.
    */
   private  boolean autoRetry;
   private boolean verified;
   private String endpoint;
   private String authToken;
   private boolean enabled;
   private String tag;
   private String extraTag;
   /**
    * Lazy cache for getAdapter; it stays null until the first getAdapter call or a setAdapter
    * call.
    */
   private BaseAdAdapter adapter;
   private boolean preloaded;
   private ChannelSplashConfig splashConfig;
   /**
    * Defaults to true, unlike every other flag here, and the builder also starts it at true.
    */
   private boolean active = true;
   private boolean started;
   private boolean listed;
   private String label;
   private String tokenKey;
   private String userId;
   private boolean pendingRetry;
     /**
      * Created on the first putExtra if unset, otherwise it is the same object setExtras received,
      * so outside edits to that JSONObject show up here.
      */
     private JSONObject extras;

     public void setTitleText(String titleText) {
        this.titleText = titleText;
     }

    public String getTitleText() {
        return titleText;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    /**
     * Reads the same showLoading field as isShowLoading.
     */
    public boolean getShowLoading() {
        return showLoading;
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public boolean isActive() {
        return active;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /**
     * 广告配置
     */
    public AdCodeConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdCodeConfig adConfig) {
        this.adConfig = adConfig;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }

    public void setFallbackSession(String fallbackSession) {
        this.fallbackSession = fallbackSession;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    /**
     * The launcher's session id takes priority. TextUtils.isEmpty treats null and an empty string
     * alike, so either one falls through to fallbackSession, which may itself be null. Example: an
     * empty launcher id with fallbackSession "s1" gives "s1", while a launcher id of "s9" gives
     * "s9" whatever fallbackSession holds.
     */
    public String getSessionId() {
        String sessionId = AdLauncher.getSessionId();
        return TextUtils.isEmpty(sessionId) ? fallbackSession : sessionId;
    }

    /**
     * The builder's build() uses this to copy both values in one call.
     */
    public void setRetryAndVerified(boolean autoRetry, boolean verified) {
        this.verified = verified;
        this.autoRetry = autoRetry;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTags(String tag, String extraTag) {
        this.tag = tag;
        this.extraTag = extraTag;
    }

    public String getTag() {
        return tag;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public void setEndpointAndToken(String endpoint, String authToken) {
        this.endpoint = endpoint;
        this.authToken = authToken;
    }

    public void setSplashConfig(ChannelSplashConfig splashConfig) {
        this.splashConfig = splashConfig;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }


    public String getTokenKey() {
        return tokenKey;
    }

    public ChannelSplashConfig getSplashConfig() {
        return splashConfig;
    }

    public void setPendingRetry(boolean pendingRetry) {
        this.pendingRetry = pendingRetry;
    }

    public void setListed(boolean listed) {
        this.listed = listed;
    }

    public boolean isListed() {
        return listed;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * sessionTag 按分隔符拆分后是否包含当前 sessionId
     */
    public boolean isEmpty() {
        // A null or empty tag returns false before AdLauncher is consulted. Otherwise split treats
        // the decrypted separator as a regular expression, and contains compares each part with
        // equals: if the parts are "a" and "b" and getSessionId() is "b", the result is true. A
        // null session id never matches a part, so it gives false.
        String sessionTag = getSessionTag();
        if (TextUtils.isEmpty(sessionTag)) {
            return false;
        }
        String sessionId = getSessionId();
        return Arrays.asList(sessionTag.split(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))).contains(sessionId);
    }

    public String getLabel() {
        return label;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * Creates the JSONObject on first use, which also affects what getConfig and getAdapter see.
     * If put throws JSONException, for example for a NaN Double, the trace is printed and the
     * value is dropped without telling the caller.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getExtras() {
       return extras;
    }

    /**
     * 渠道，优先取启动器中的值
     */
    public String resolveChannel() {
        // Falls back to pageName when the launcher channel is null or empty; for example, launcher
        // "" and pageName "home" give "home". getChannel and getChannelId both delegate here.
        String channel = AdLauncher.getChannel();
        return TextUtils.isEmpty(channel) ? pageName : channel;
    }


    public boolean isPendingRetry() {
        return pendingRetry;
    }

    /**
     * Builds the adapter once from the fields as they stand at the first call and caches it. Later
     * changes to placement, extras, session or channel are not seen until setAdapter replaces or
     * clears the cache.
     */
    public BaseAdAdapter getAdapter(Context context) {
        if (adapter == null) {
             // Reads one string from extras under a decrypted key. optString yields an empty value
             // when the key is missing, and the ternary covers the case of no extras at all.
             String extraValue = getExtras() == null ? "" : getExtras().optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

             Map<String, Object> extras = null;
             // The adapter's extras map exists only when this stored boolean preference is true,
             // and then holds one decrypted key mapped to 1; otherwise the builder receives null.
             if (QfqPreferencesUtil.getBoolean(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                  extras = new HashMap<>();
                  extras.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
             }
            // Inputs come through this class's getters, so channel and session id are taken from
            // AdLauncher at this moment. The ad key is a decrypted constant and the channel set
            // starts empty.
            adapter = new BaseAdAdapter.Builder()
                    .setChannel(resolveChannel()).setAppId(getAppId())
                    .setSessionId(getSessionId())
                    .setAdKey(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setPackageName(context.getPackageName())
                    .setPlacement(getPlacement())
                    .setForceRefresh(isForceRefresh())
                    .setPreloaded(isPreloaded())
                    .setAdConfig(getAdConfig())
                    .setSplashConfig(getSplashConfig())
                    .setExtras(extras)
                    .setChannels(CollectionUtils.newHashSet(new String[]{}))
                    .setExtraValue(extraValue)
                    .build();
        }
        return adapter;
    }


    /**
     * Overrides the lazy cache; passing null makes the next getAdapter build a fresh adapter.
     */
    public void setAdapter(BaseAdAdapter adapter) {
        this.adapter = adapter;
    }


    // App settings built by the Application's createConfig()
    private String appKey;
    private boolean debug;
    /**
     * appName, sdkVersion, testMode, privacyEnabled, privacyCheckRequired, loginMode and fixedUrls
     * have getters, but nothing in this class assigns them, so they read as null for the strings
     * and false for the flags.
     */
    private boolean testMode;
    private boolean logEnabled;
    private boolean crashEnabled;
    private boolean secure;
    private String fingerprint;
    private boolean privacyAccepted;
    private String appName;
    private String sdkVersion;
    private boolean privacyEnabled;
    private boolean privacyCheckRequired;
    private boolean loginMode;
    private boolean fixedUrls;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    public void setCrashEnabled(boolean crashEnabled) {
        this.crashEnabled = crashEnabled;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getChannel() {
        return resolveChannel();
    }

    public String getChannelId() {
        return resolveChannel();
    }

    /**
     * Serializes extras on each call, so the text follows later putExtra calls; it returns null
     * when no extras exist.
     */
    public String getConfig() {
        return extras == null ? null : extras.toString();
    }

    /**
     * Reads privacyAccepted, which only setPrivacyAccepted writes; the builder has no matching
     * field, so a built config starts at false.
     */
    public boolean isAgreed() {
        return privacyAccepted;
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public boolean isPrivacyCheckRequired() {
        return privacyCheckRequired;
    }

    public boolean isLoginMode() {
        return loginMode;
    }

    public boolean usesFixedUrls() {
        return fixedUrls;
    }

    /**
     * Its fields mirror RequestConfig, and build() copies them into a new instance on each call.
     * The extras JSONObject is passed by reference, so once extras exist, every config built
     * afterwards shares that object, and a putExtra on the builder or on any of those configs
     * changes them all.
     */
    public static final class RequestConfigBuilder {
        private String placement;
        private String appId;
        private boolean autoRetry;
        private String pageName;
        private boolean verified;
        private String titleText;
        private String extraTag;
        private boolean forceRefresh;
        private JSONObject extras;
        private boolean listed;
        private String sourceId;
        private String tag;
        private String endpoint;
        private boolean enabled;
        private String sessionTag;
        private boolean active;
        private String tokenKey;
        private AdCodeConfig adConfig;
        private boolean showLoading;
        private ChannelSplashConfig splashConfig;
        private boolean pendingRetry;
        private boolean started;
        private String authToken;
        private boolean preloaded;
        private String userId;

        private String appKey;
        private boolean debug;
        private boolean logEnabled;
        private boolean crashEnabled;
        private boolean secure;
        private String fingerprint;

        /**
         * Alias of setAppId; enableAds is likewise an alias of setEnabled.
         */
        public RequestConfigBuilder appId(String appId) {
            return setAppId(appId);
        }

        public RequestConfigBuilder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public RequestConfigBuilder enableLog(boolean enable) {
            this.logEnabled = enable;
            return this;
        }

        public RequestConfigBuilder enableAds(boolean enable) {
            return setEnabled(enable);
        }

        public RequestConfigBuilder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public RequestConfigBuilder fingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public RequestConfigBuilder enableDebug(boolean enable) {
            this.debug = enable;
            return this;
        }

        public RequestConfigBuilder enableCrash(boolean enable) {
            this.crashEnabled = enable;
            return this;
        }

        /**
         * active starts true to match RequestConfig's own default, since build would otherwise
         * copy false. sessionTag is seeded from StringFogHelper.decrypt and kept unless
         * setSessionTag replaces it; passing null there makes isEmpty return false.
         */
        public RequestConfigBuilder() {
            this.active = true;
            this.sessionTag = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }

        public RequestConfigBuilder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public RequestConfigBuilder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public RequestConfigBuilder setTokenKey(String tokenKey) {
            this.tokenKey = tokenKey;
            return this;
        }

        public RequestConfigBuilder setPreloaded(boolean preloaded) {
            this.preloaded = preloaded;
            return this;
        }

        public RequestConfigBuilder setAdConfig(AdCodeConfig adConfig) {
            this.adConfig = adConfig;
            return this;
        }

        public RequestConfigBuilder setPendingRetry(boolean pendingRetry) {
            this.pendingRetry = pendingRetry;
            return this;
        }

        public RequestConfigBuilder setTags(String tag, String extraTag) {
            this.tag = tag;
            this.extraTag = extraTag;
            return this;
        }

        public RequestConfigBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RequestConfigBuilder setAutoRetry(boolean autoRetry) {
            this.autoRetry = autoRetry;
            return this;
        }

        public RequestConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Feeds the same pair as RequestConfig.setRetryAndVerified; note that autoRetry is the
         * first argument and verified the second.
         */
        public RequestConfigBuilder setFlags(boolean autoRetry, boolean verified) {
            this.verified = verified;
            this.autoRetry = autoRetry;
            return this;
        }

        public RequestConfigBuilder setEndpointAndToken(String endpoint, String authToken) {
            this.endpoint = endpoint;
            this.authToken = authToken;
            return this;
        }

        public RequestConfigBuilder setSessionTag(String sessionTag) {
            this.sessionTag = sessionTag;
            return this;
        }

        public RequestConfigBuilder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        /**
         * Same lazy creation and exception handling as RequestConfig.putExtra, but it returns the
         * builder for chaining.
         */
        public RequestConfigBuilder putExtra(String key, Object value) {
            if (this.extras == null) {
                extras = new JSONObject();
            }
            try {
                this.extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public RequestConfigBuilder setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public RequestConfigBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public RequestConfigBuilder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public RequestConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Replaces any extras built by putExtra so far; later putExtra calls add to this object.
         */
        public RequestConfigBuilder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public RequestConfigBuilder setListed(boolean listed) {
            this.listed = listed;
            return this;
        }

        public RequestConfigBuilder setSplashConfig(ChannelSplashConfig splashConfig) {
            this.splashConfig = splashConfig;
            return this;
        }

        public RequestConfigBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public RequestConfigBuilder setStarted(boolean started) {
            this.started = started;
            return this;
        }

        /**
         * Copies through the public setters. fallbackSession, label, adapter and the privacy flag
         * have no builder field, so the result holds null or false for them, and the adapter is
         * created lazily on the first getAdapter call.
         */
        public RequestConfig build() {
            RequestConfig requestConfig = new RequestConfig();
            requestConfig.setAppId(this.appId);
            requestConfig.setPageName(this.pageName);
            requestConfig.setPlacement(this.placement);
            requestConfig.setForceRefresh(this.forceRefresh);
            requestConfig.setTitleText(this.titleText);
            requestConfig.setSourceId(this.sourceId);
            requestConfig.setRetryAndVerified(this.autoRetry, this.verified);
            requestConfig.setShowLoading(this.showLoading);
            requestConfig.setActive(this.active);
            requestConfig.setPreloaded(this.preloaded);
            requestConfig.setTokenKey(this.tokenKey);
            requestConfig.setEndpointAndToken(this.endpoint, this.authToken);
            requestConfig.setTags(this.tag, this.extraTag);
            requestConfig.setSessionTag(sessionTag);
            requestConfig.setEnabled(this.enabled);
            requestConfig.setUserId(this.userId);
            requestConfig.setPendingRetry(this.pendingRetry);
            requestConfig.setListed(this.listed);
            requestConfig.setExtras(this.extras);
            requestConfig.setAdConfig(this.adConfig);
            requestConfig.setSplashConfig(this.splashConfig);
            requestConfig.setStarted(started);
            requestConfig.setAppKey(appKey);
            requestConfig.setDebug(debug);
            requestConfig.setLogEnabled(logEnabled);
            requestConfig.setCrashEnabled(crashEnabled);
            requestConfig.setSecure(secure);
            requestConfig.setFingerprint(fingerprint);
            return requestConfig;
        }
    }

}

/*
 * Coordinates start-up of several advertising SDKs around one shared instance. initSdk stores the
 * application and adapter and prepares storage. initWithCallback or initAndAddCallback then queues
 * callers and either runs the init steps at once (when an ad configuration is already held) or
 * first fetches the OAID, starts analytics and sends device info. On a successful device-info
 * reply the configuration is stored and runInitSteps starts the platform, media and Huawei SDKs,
 * gating several steps on the ft and aft flags, which only count when the configuration's hex
 * digest check passes. Results reach queued AdInitCallbacks through dispatchResult, which posts to
 * the main thread, where each callback is fired once and removed.
 */
package app.ads3;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import ad.risk.AdRiskRecorder;
import ads.SensorsDataHelper;

import adapter.AdInitCallback;
import adcore.ApplicationBootstrap;
import adapter.BaseAdAdapter;

import ad.reward.model.AdCodeConfig;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.ChannelSplashConfig;
import ad.reward.model.UserInfoResponse;
import app.ad.report.DeviceInfoBridge;
import app.ad.pagead.AnnouncementActivity;
import popup.window.ActivityTracker;
import app.sdk.core.module.widget.LoadingViewFactory;

import annotations.NonNull;

import app.ads2.GuideManager;
import app.ads2.TimeSync;
import app.device.AuthManager;
import app.device.AuthResultCallback;
import app.util3.AppPackageInfo;
import app.util3.DeviceHelper;
import app.util3.DeviceInfo;
import app.util3.DeviceSecurityChecker;
import app.util3.AdConfigStore;
import app.util3.StatusBarHelper;
import app.util3.JsonUtils;
import app.util3.OaidProvider;
import vch.qqf.common.utils.QfqPreferencesUtil;

import codec.StringDecoder;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import AdTypes.AdError2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.MediaSdk;
import media.MediaSdkListener;

import org.json.JSONObject;

import sdk.config.AppConfig;

import target.AdTarget;

import task.AdTaskManager;

/**
 * 广告SDK管理器
 */
public class AdSdkManager {

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to a not yet fully built object.
     */
    private static volatile AdSdkManager instance = null;
    private Application application;
    /**
     * onOaidReady and reportOaid read this without a null check, so initSdk or setInitConfig must
     * set it before the OAID path starts; the string getters below return null while it is null.
     */
    public BaseAdAdapter initConfig;
    private UserInfoResponse adInfo;
    /**
     * Set only in the success branch of reportOaid; until then it is null, which makes
     * isConfigSignatureValid, and so isFtValid and isAftValid, return false.
     */
    private AdConfigResponse.AdConfigModel adConfig;
    /**
     * Filled lazily by getOaid and queried again as long as it stays null or empty.
     */
    private String oaidCache;

    private OaidProvider oaidHelper;
    private boolean initialized = false;

    /**
     * Callbacks waiting for the next init result; notifyCallbacks empties the list on the main
     * thread, and duplicates are kept out with contains, that is by equals.
     */
    private final List<AdInitCallback> pendingCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSdkInitializer configRequester;
    /**
     * Set only when initMediaSdk passes all its checks, before the load result is known;
     * getMediaInfo returns null while it is false.
     */
    private boolean mediaInitialized;
    /**
     * Set only when initHuaweiSdk passes its checks; getChannelInfo returns null while it is
     * false.
     */
    private boolean huaweiInitialized;
    /**
     * Held until reportCallbackResult fires it; a later registerCallback call while the persisted
     * flag is unset replaces it, and a null argument clears it.
     */
    private AdTarget pendingCallback;
    private String configJson;
    /**
     * Set on the first fetchConfig call and never reset, so at most one auth request is made per
     * instance.
     */
    private boolean fetchingConfig = false;

    /**
     * MMKV key of the persisted flag that registerCallback and reportCallbackResult read, so the
     * result report and the target firing happen at most once while the flag stays stored.
     */
    private static final String reportedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdSdkManager() {
    }


    /**
     * The first null check avoids taking the lock on every call; the second one inside the lock
     * stops two threads that both passed the first check from creating two instances.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a regex from a decoded prefix, the key and a decoded suffix, and returns capture
     * group 1 of the first match. It returns null for an empty source or no match, and also for
     * any exception, such as a bad pattern or one with no group. The key is not quoted, so regex
     * metacharacters in it act as pattern syntax.
     */
    private String extractByPattern(String key, String source) {
        if (TextUtils.isEmpty(source)) return null;
        try {
            Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher m = p.matcher(source);
            if (m.find()) return m.group(1);
        } catch (Throwable ignored) {
        }
        return null;
    }
    /**
     * Both extractors search configJson, which is null until a successful device-info reply, so
     * before that both return null.
     */
    public String extractConfigId() { return extractByPattern(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson); }
    public String extractPlatformId() { return extractByPattern(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson); }

    /**
     * Only the second character decides: "01" and "115" enable, while "1" (too short), "10" and
     * null do not.
     */
    private boolean isFtEnabled(String ft) {
        return !TextUtils.isEmpty(ft) && ft.length() >= 2 && ft.charAt(1) == '1';
    }
    /**
     * Same second-character rule as isFtEnabled, applied to the aft string.
     */
    private boolean isAftEnabled(String aft) {
        return !TextUtils.isEmpty(aft) && aft.length() >= 2 && aft.charAt(1) == '1';
    }

    /**
     * Runs once: the flag is set at the end, so later calls return at once. MMKV is initialized
     * here because registerCallback, reportCallbackResult and reportOaid all use defaultMMKV.
     */
    public void initSdk(Application app, BaseAdAdapter adapter) {
        if (initialized) return;
        application = app;
        initConfig = adapter;
        oaidHelper = new OaidProvider();
        configRequester = new AdSdkInitializer(app);
        MMKV.initialize(app);
        AdRiskRecorder.getInstance().init(application);
        AdTaskManager.register(new LoadingViewFactory());
        initialized = true;
    }

    /**
     * When a configuration is already held, the SDK steps run right away; otherwise the OAID path
     * runs first, and its device-info reply stores the configuration and calls runInitSteps.
     */
    public void initWithCallback(AdInitCallback callback) {
        if (callback != null && !pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        if (getInstance().getAdConfig() != null) {
            runInitSteps();
        } else {
            initOaidAndSdk();
        }
    }

    /**
     * Needs initSdk to have run, because application and oaidHelper are only set there. Time sync
     * starts before the OAID fetch, since uploadOaidAsync later waits on TimeSync.runWhenReady.
     */
    private void initOaidAndSdk() {
        TimeSync.sync(application);
        oaidHelper.fetchOaid(application, this::onOaidReady);
    }

    /**
     * Analytics starts with the adapter's tracking switch and ad id, and the device-info upload
     * starts only from its completion callback, so the upload never runs before analytics is set
     * up.
     */
    private void onOaidReady(String oaid) {
        SensorsDataHelper.init(application, initConfig.isTrackEnabled(), initConfig.getAdIdConfig(), () -> {
            uploadOaidAsync();
        });
    }

    private void uploadOaidAsync() {
        TimeSync.runWhenReady(this::uploadOaid);
    }

    /**
     * The OAID is read back from the helper, and null or empty values are allowed: reportOaid then
     * just leaves it out. The report is asynchronous, so the bootstrap below does not wait for its
     * reply.
     */
    private void uploadOaid() {
        reportOaid(getOaidFromHelper());
        ApplicationBootstrap.getInstance().init(application, null);
    }

    /**
     * Called after every device-info reply, success or error, but the flag lets only the first
     * call send a request. If the reply holds an object under the decoded key, an int and a string
     * are read from it; getInt and getString throw when a field is missing, and the catch drops
     * that error. The announcement screen gets the content and the int as a boolean, where any
     * non-zero value means true.
     */
    private void fetchConfig() {
        if(fetchingConfig) return;
        fetchingConfig = true;
        AuthManager.getInstance().requestAuth(new AuthResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {

                    JSONObject root = new JSONObject(data);
                    JSONObject ad = root.optJSONObject(StringDecoder.decode(new byte[]{-7, -127, -16, -117, -8}, new byte[]{}));
                    if (ad != null) {
                        int isShow = ad.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String content = ad.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(application, AnnouncementActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on an
                        // Application context rather than an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isShow != 0);
                        application.startActivity(intent);
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int code, String msg, String errorData) {
            }
        });
    }

    /**
     * If the persisted flag is already set, the target fires right away and is not stored;
     * otherwise it waits for reportCallbackResult.
     */
    public void registerCallback(AdTarget cb) {
        if (MMKV.defaultMMKV().decodeBool(reportedFlagKey)) {
            if (cb != null) cb.fire();
        } else {
            pendingCallback = cb;
        }
    }

    /**
     * Reports only when a configuration and a pending target exist, the target accepts this
     * platform, the flag is unset, and the target supports the configuration's platform string.
     * Any failed check returns without side effects.
     */
    public void reportCallbackResult(String platform, int code) {
        if (adConfig == null || pendingCallback == null || !pendingCallback.accepts(platform))
            return;
        if (MMKV.defaultMMKV().decodeBool(reportedFlagKey)) return;
        if (!pendingCallback.supports(adConfig.getPlatform_str())) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        } catch (Exception e) {
        }
        SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        // The flag is written before fire(), so a nested reportCallbackResult call made from
        // inside fire() returns at the flag check instead of reporting twice.
        MMKV.defaultMMKV().encode(reportedFlagKey, true);
        pendingCallback.fire();
        pendingCallback = null;
    }

    /**
     * Sends the status event only when at least one of isFtValid and isAftValid is false, either
     * because the digest check fails or because a flag's second character is not '1'. The raw turn
     * values and the two extracted ids go with it.
     */
    private void reportAdStatus() {
        if (adConfig != null) {
            int ft = adConfig.getTurn();
            int aft = adConfig.getAdTurn();
            boolean isF = isFtValid();
            boolean isA = isAftValid();
            if(!isF || !isA) {
                JSONObject props = new JSONObject();
                try {
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ft);
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aft);
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isF);
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isA);
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extractConfigId());
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extractPlatformId());
                } catch (Throwable ignored) {
                }
                // Device identifiers, security details and install info are added to the same
                // props before the event is tracked.
                Context c = getInstance().getContext();
                DeviceHelper.addIdentifiers(c, props);
                DeviceSecurityChecker.fillDeviceInfo(c, props);
                AppPackageInfo.addInstallInfo(c, props);
                SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            }
        }
    }

    /**
     * 平台SDK初始化：遍历广告配置中的 platform 列表，匹配渠道后初始化 AnyThink SDK，
     * 再交由 AdSdkInitializer 完成其余初始化。
     */
    private void initPlatformSdk() {
        AdConfigResponse.AdConfigModel config = getAdConfig();
        if (config == null) {
            // With no configuration, waiting callbacks get a failure with code -1.
            dispatchResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfigResponse.PlatformBean> platforms = config.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            // An empty or missing platform list counts as success and skips AdSdkInitializer
            // entirely.
            dispatchResult(true, 0, null);
            return;
        }
        // The first platform whose channel equals either decoded name is used, and the break keeps
        // AnyThink from being started twice; if none matches, AnyThink is skipped but
        // AdSdkInitializer still runs.
        for (AdConfigResponse.PlatformBean p : platforms) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                String atKey = p.getId();
                initAnyThinkSdk(config, atKey, p.getAppKey());
                break;
            }
        }
        String cfgId = StatusBarHelper.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The AdSdkInitializer result alone decides the reported outcome; the privacy flag is true
        // when no adapter is set.
        configRequester.init(initConfig.getSdkKey(), cfgId, isPrivacyAllowed(),
                new AdSdkInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        dispatchResult(true, 0, null);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        dispatchResult(false, code, message);
                    }
                });
    }

    /**
     * 初始化 AnyThink SDK
     */
    private void initAnyThinkSdk(AdConfigResponse.AdConfigModel config, String atKey, String atAppKey) {
        // Entries whose value is null or empty are dropped, and initCustomMap is called only if at
        // least one entry remains. For example {a:"1", b:""} becomes {a:"1"}. Exceptions are
        // swallowed, so the SDK init below still runs.
        try {
            Map<String, String> customParams = config.getDimension();
            if (customParams != null && !customParams.isEmpty()) {
                Map<String, String> filtered = new HashMap<>();
                for (Map.Entry<String, String> entry : customParams.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                if (filtered.size() > 0) {
                    ATSDK.initCustomMap(filtered);
                }
            }
        } catch (Exception e) {
        }
        // The device-info setting and integration check are applied before ATSDK.init, which is
        // called even if the custom map step failed.
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, atKey, atAppKey);
    }

    /**
     * Loads the media SDK only if the manufacturer equals a decoded name (ignoring case), the
     * adapter's channel equals getChannel(), the media id is non-empty and isFtValid is false. Any
     * missing adapter or config returns without action.
     */
    private void initMediaSdk() {
        if (initConfig == null) return;
        AdCodeConfig cfg = initConfig.getAdConfig2();
        if (cfg == null) return;
        String channel = cfg.getChannel();
        String mediaId = cfg.getMediaId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
            if (!isFtValid()) {
                mediaInitialized = true;
                AppConfig adConfigContent = new AppConfig.Builder()
                        .setMediaId(cfg.getMediaId())
                        .setDebug(true).build();
                MediaSdk.getInstance().load(application, adConfigContent, new MediaSdkListener() {
                    @Override
                    public void onSuccess() {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onError(@NonNull AdError2 adError) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adError;
                    }
                });
            }
        }
    }

    /**
     * Uses the same manufacturer and channel checks as initMediaSdk, without a media id, and is
     * also skipped when isFtValid is true.
     */
    private void initHuaweiSdk() {
        if (initConfig == null) {
            return;
        }
        ChannelSplashConfig splash = initConfig.getSplashConfig();
        if (splash == null) {
            return;
        }
        String splashChannel = splash.getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(splashChannel, getChannel())) {
            if (!isFtValid()) {
                huaweiInitialized = true;
                IHiAd manager = HiAd.getInstance(application);
                manager.initLog(true, 4);
                manager.setAppInstalledNotify(false);
                manager.setAppInstalledNotify(true);
                manager.setAppActivateStyle(1);
                manager.setAppActivateStyle(2);
                manager.enableUserInfo(true);
            }
        }
    }

    /**
     * On Huawei devices running API 25 or lower, an invalid ft reports success at once and no SDK
     * is started. When aft is invalid, install-status collection in GlobalSetting is turned off
     * before any SDK starts. This can run more than once: from initWithCallback and again after
     * each successful device-info reply.
     */
    private void runInitSteps() {
        if (DeviceHelper.getOsVersion() <= 25 && DeviceHelper.isHuaweiDevice()) {
            if (!isFtValid()) {
                dispatchResult(true, 0, null);
                return;
            }
        }
        if (!isAftValid()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }
        initPlatformSdk();
        initMediaSdk();
        initHuaweiSdk();
    }

    /**
     * Ignores null and callbacks already queued (by equals).
     */
    private synchronized void addCallback(AdInitCallback callback) {
        if (callback == null) {
            return;
        }
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Posting to the main looper makes every callback run on the main thread, whichever thread
     * produced the result.
     */
    private synchronized void dispatchResult(boolean success, int code, String msg) {
        mainHandler.post(() -> notifyCallbacks(success, code, msg));
    }

    /**
     * Each queued callback gets exactly one result and is removed through the iterator, which
     * avoids ConcurrentModificationException; callbacks added after this runs wait for the next
     * dispatch.
     */
    private void notifyCallbacks(boolean success, int code, String msg) {
        if (pendingCallbacks.size() > 0) {
            Iterator<AdInitCallback> iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                AdInitCallback callback = iterator.next();
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(code, msg);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Creates a new AdSdkInitializer on every call, even when already initialized, and always
     * takes the OAID path, even if a configuration is already held.
     */
    public void initAndAddCallback(Application application, BaseAdAdapter adapter, AdInitCallback callback) {
        configRequester = new AdSdkInitializer(application);
        if (!initialized) {
            initSdk(application, adapter);
        }
        addCallback(callback);
        initOaidAndSdk();
    }

    public int getPlatformCode() {
        return 4035;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * These string getters return null when the adapter is missing or the value is null or empty,
     * and never return an empty string.
     */
    public String getInitKey() {
        return initConfig != null && !DeviceHelper.isNullOrEmpty(initConfig.getConfigChannel()) ? initConfig.getConfigChannel() : null;
    }

    public String getSdkKey() {
        return initConfig != null && !DeviceHelper.isNullOrEmpty(initConfig.getSdkKey()) ? initConfig.getSdkKey() : null;
    }

    public ChannelSplashConfig getChannelInfo() {
        return huaweiInitialized && initConfig != null ? initConfig.getSplashConfig() : null;
    }

    public AdCodeConfig getMediaInfo() {
        return mediaInitialized && initConfig != null ? initConfig.getAdConfig2() : null;
    }

    public String getAppIdFallback() {
        return initConfig != null && !DeviceHelper.isNullOrEmpty(initConfig.getAdIdConfig()) ? initConfig.getAdIdConfig() : null;
    }

    public String getSdkAppId() {
        return initConfig != null && !DeviceHelper.isNullOrEmpty(initConfig.getSdkAppIdConfig()) ? initConfig.getSdkAppIdConfig() : null;
    }

    /**
     * The token is read only when adInfo and its ext object both exist and the token is non-empty.
     */
    public String getToken2() {
        return adInfo != null && adInfo.getExt() != null && !DeviceHelper.isNullOrEmpty(adInfo.getExt().getToken()) ? adInfo.getExt().getToken() : null;
    }

    public String getDefaultPlatform() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public Context getContext() {
        return application;
    }

    /**
     * With no adapter set, privacy defaults to allowed.
     */
    public boolean isPrivacyAllowed() {
        return initConfig != null ? initConfig.isTrackEnabled() : true;
    }

    public void setInitConfig(BaseAdAdapter config) {
        this.initConfig = config;
    }

    public String getAdId() {
        return adInfo != null && !DeviceHelper.isNullOrEmpty(adInfo.getModel().getId()) ? adInfo.getModel().getId() : null;
    }

    public void setAdInfo(UserInfoResponse config) {
        this.adInfo = config;
    }

    public UserInfoResponse getAdInfo() {
        return adInfo;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * A positive app id becomes its decimal text, so 123 gives "123"; zero or negative falls back
     * to the adapter's ad id value.
     */
    public String getAppId() {
        return adConfig != null && adConfig.getAppId() > 0 ? "" + adConfig.getAppId() : getAppIdFallback();
    }

    /**
     * Returns false with no configuration or on a digest mismatch; otherwise the second-character
     * rule decides.
     */
    public boolean isFtValid() {
        return isConfigSignatureValid() ? isFtEnabled(adConfig.getFt()) : false;
    }

    public boolean isAftValid() {
        return isConfigSignatureValid() ? isAftEnabled(adConfig.getAft()) : false;
    }

    // 校验配置签名：sdkAppId + appId + channel + ft + aft 的摘要须与 ftSign 一致
    public boolean isConfigSignatureValid() {
        // String concatenation turns a null sdkAppId, channel, ft or aft into the text "null". For
        // example "a" + 7 + "c" + "01" + "11" gives "a7c0111", which is digested and compared to
        // ftSign. An empty digest never counts as a match.
        boolean valid = false;
        if (adConfig != null) {
            String ft = adConfig.getFt();
            String aft = adConfig.getAft();
            String sign = adConfig.getFtSign();

            String sdkAppId = getSdkAppId();
            String channel = adConfig.getChannel();
            String configStr = sdkAppId + adConfig.getAppId() + channel + ft + aft;
            String payload = DeviceInfo.toHexDigest(configStr);
            if (!TextUtils.isEmpty(payload) && payload.equals(sign)) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * The configuration's channel wins when non-empty; otherwise the adapter's config channel is
     * used, and the result may be null.
     */
    public String getChannel() {
        return adConfig != null && !DeviceHelper.isNullOrEmpty(adConfig.getChannel()) ? adConfig.getChannel() : getInitKey();
    }

    public String getOaidFromHelper() {
        return oaidHelper != null ? oaidHelper.getOaid() : null;
    }

    /**
     * On an exception, whatever is cached, possibly null, is returned.
     */
    public String getOaid() {
        try {
            if (DeviceHelper.isNullOrEmpty(oaidCache) && application != null) {
                synchronized (this) {
                    oaidCache = DeviceHelper.getDeviceId(application);
                }
            }
        } catch (Exception e) {
            return oaidCache;
        }
        return oaidCache;
    }

    /**
     * The adapter's ext info is always sent, and the OAID only when non-empty. Whether the reply
     * succeeds or fails, fetchConfig is then called.
     */
    public void reportOaid(String oaid) {
        DeviceInfoBridge deviceExt = new DeviceInfoBridge();
        deviceExt.setExt(initConfig.getExtInfo());
        if (!DeviceHelper.isNullOrEmpty(oaid)) {
            deviceExt.setOaid(oaid);
        }

        ActivityTracker.getInstance().init(application);
        AuthManager.getInstance().reportDeviceInfo(deviceExt, new AuthResultCallback() {
            @Override
            public void onSuccess(String data) {
                AdConfigResponse response = JsonUtils.fromJson(data, AdConfigResponse.class);
                // A reply that doesn't parse, lacks a model or has a non-zero status is reported
                // as an event and sent to waiting callbacks as a failure with code -1.
                if (response==null||response.getModel()==null||response.getStatus() != 0) {
                    try {
                        JSONObject props2 = new JSONObject();
                        props2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        props2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        AuthManager.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), props2);
                    } catch (Exception e) {
                    }
                    dispatchResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                } else {
                    // configJson must be stored before reportAdStatus, because the id extractors
                    // read it; adConfig must be set before runInitSteps, which reads it through
                    // getAdConfig.
                    configJson = data;
                    adConfig = response.getModel();
                    QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getTurn());
                    QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                    AdConfigStore.cacheAdConfig(response.getModel());
                    runInitSteps();
                    SensorsDataHelper.trackInstall();
                    GuideManager.getInstance().scheduleGuide(application);
                    reportAdStatus();
                }
                fetchConfig();
            }

            @Override
            public void onError(int code, String msg, String errorData) {
                // When msg is empty, errorData is used for the event, the log and the failure sent
                // to callbacks.
                String m=msg;
                if(TextUtils.isEmpty(msg)){
                    m=errorData;
                }
                try {
                    JSONObject props = new JSONObject();
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + m);
                    AuthManager.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
                } catch (Exception e) {
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + m);
                dispatchResult(false, -1, m);
                fetchConfig();
            }
        });
    }

    /**
     * Holds the raw text of the last successful device-info reply; null before one arrives.
     */
    public String getConfigJson() {
        return configJson;
    }

    // 空操作，不产生任何效果
    public static void mark(int value, boolean flag, float ratio) {
    }
}

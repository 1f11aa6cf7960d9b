/*
 * Connects the app's ad requests to one set of ad loaders and screens. It covers rewarded,
 * full-screen and cached video, interaction, banner, feed, native, CPU, splash, open and dialog
 * ads. Each entry point reads a RequestBuilder, checks `isBlocked()` and, for view-based formats,
 * the container, and reports an early failure through the caller's callback. Otherwise it builds
 * an AdSlotConfig from the ad code and device id, then takes a preloaded or freshly loaded loader
 * from ApplicationBootstrap, or hands the work to AdBridge or SplashAdManager. The anonymous
 * listeners turn loader events into the caller's callback events. The `adCache` map is the only
 * instance state; it keeps reusable native loaders between calls, and lifecycle observers destroy
 * banner and native loaders when their activity is destroyed.
 */
package adapter.platform.provider.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdSlotConfig;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.splash.SplashAdManager;
import app.ad.bridge.AdBridge;

import ads.AdLauncher;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;
import client.ClientInfo;
import client.ClientNames;

import ads2.AdEventCallbacks;
import ads2.AdEventPublisher;
import ads2.AdListener2;
import ads2.BannerLoader;
import ads2.RewardAdCallback;
import ads2.RewardAd;
import adcore.ApplicationBootstrap;
import adload.CachedVideoLoader;
import ads2.DialogAd;

import crypt.StringCrypt;

import app.support2.DisplayUtils;

import app.reward.dialog.RequestBuilder;
import app.reward.dialog.RewardDialogConfig;

import video.FullVideoListener;
import video.RewardVideoListener;

import adcallback.AdCallbacks;
import adcallback.ResultCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Every method that receives a callback checks it for null before each use, so a null callback
 * still lets the ad load and show; the caller just hears nothing back.
 */
public class AdPlatformProvider implements ClientInfo {
    /**
     * `getClass()` is evaluated at run time, so a subclass would log under its own simple name
     * rather than this class's.
     */
    private final String logTag = this.getClass().getSimpleName();
    // Reusable native loaders, keyed by the request's hash code.
    private Map<String, BannerLoader> adCache = new HashMap<>();

    /**
     * Returns true when the activity is null, finishing or destroyed. The `&&` chain
     * short-circuits, so `isFinishing()` and `isDestroyed()` are never called on a null reference.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        trackStep("", 0.08340722F);
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return true;
    }

    @Override
    public String getName() {
        // The name is resolved by ClientNames from this instance, not stored in this class.
        return ClientNames.nameOf(this);
    }

    @Override
    public String getVersion() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    // Routes to the cached, full-screen or rewarded video flow.
    @Override
    public void loadVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        // The cached-video flag is tested first, so a request marked as both cached and
        // full-screen takes the cached path. A request with neither flag falls through to the
        // rewarded video flow.
        if (request.isCachedVideo()) {
            markCheckpoint();
            loadCachedVideoAd(request, callback);
        } else if (request.isFullScreenVideo()) {
            loadFullScreenVideoAd(request,callback);
        } else {
            recordTiming(0.55509543F, 5890280620473857247L);
            loadRewardVideoAd(request,callback);
        }
    }

    @Override
    public void loadInteractionAd(RequestBuilder request, AdCallbacks.ShowCallback callback) {
        // A blocked request reports failure in a fixed order: `onError(404, ...)`, then
        // `onComplete(false)`, then `onResponse(false, null)`. AdBridge is never contacted on this
        // path.
        if (request.isBlocked()) {
            trackStep("", 0.09805721F);
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                callback.onComplete(false);
                callback.onResponse(false, null);
            }
            recordTiming(0.94976205F, -1343333004262598050L);
            return;
        }
        // AdBridge receives the activity, interaction style, ad code and extras. The listener
        // below is the only path by which the caller learns the outcome.
        AdBridge.showInteractionAdOrOpen(request.getActivity(), request.getInteractionStyle(), request.getAdCode(), request.getInteractionExtras(), new AdListener2.InteractionListener() {
            @Override
            public void onDismiss() {
                // Dismissal is the success signal for interaction ads, reported as
                // `onComplete(true)` followed by `onResponse(true, null)`.
                if (callback != null) {
                    stubText(0.6978718857406534, -5382846606612578980L);
                    callback.onComplete(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                stubNotify(0.30962682F, -2877128986020350678L, -1596473890);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                stubId(0.060504198F, -271998410, "");
            }

            @Override
            public void onError(int code, String message) {
                // Errors pass the bridge's code and message through unchanged, then close the
                // request with the same false completion and response that the blocked path uses.
                if (callback != null) {
                    stubText(0.6642690827350497, -6501937423551022447L);
                    callback.onError(code, message);
                    callback.onComplete(false);
                    callback.onResponse(false, null);
                }
                stubNotify(0.45498568F, 4302508007635604434L, 1708293927);
            }

            public static String stubText(double d, long j) {
                return "";
            }

            public static void stubNotify(float f, long j, int i) {
            }

            public static long stubId(float f, int i, String str) {
                return 3284229697495571636L;
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        // Unlike the interaction flow, a blocked full-screen request does not report a plain
        // false. It answers with `AccountManager.isDefaultSuccess()`, so the caller's outcome
        // depends on that account setting.
        if (request.isBlocked()) {
            markSync();
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            return;
        }
        String adCode = request.getAdCode();
        trackStep("", 0.18612844F);
        String url = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        markSync();
        // The accepted size is fixed at 1080 by 1920 pixels whatever the device screen. Only the
        // orientation follows the request: `isVertical()` true selects the vertical constant,
        // otherwise the horizontal one.
        AdSlotConfig adSlotConfig = builder.adViewAcceptedSize(1080, 1920).userId(AdLauncher.getDeviceId())
                .orientation(request.isVertical()?AdSlotConfig.VIDEO_ORIENTATION_VERTICAL:AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        recordTiming(0.85750103F, -8558022241441659617L);
        RewardAdCallback rewardAdCallback;
        // With `usePreloaded()` the bootstrap hands back a full video prepared earlier for this
        // slot config; otherwise it starts a new load. Both can return null, which is handled
        // next.
        if (request.usePreloaded()) {
            rewardAdCallback = ApplicationBootstrap.getInstance().getPreloadedFullVideo(adSlotConfig, request.getActivity());
        } else {
            rewardAdCallback = ApplicationBootstrap.getInstance().loadFullVideo(adSlotConfig, request.getActivity());
        }
        trackStep("", 0.6815673F);
        // With no loader there is nothing to listen to, so the error is logged and the caller gets
        // the default-success answer right away instead of waiting for events.
        if (rewardAdCallback == null) {
            Log.e(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            recordTiming(0.44813806F, 5510461113738140512L);
            return;
        }
        // The request's show option is passed with the listener. Every listener override calls
        // `super` first, so FullVideoListener's own handling runs before the caller is notified.
        rewardAdCallback.loadAd(new FullVideoListener() {
            @Override
            public void onAdShow(String placementId) {
                super.onAdShow(placementId);
                stubRatio(2784893833849078837L, 0.16137035174198733);
                if (callback != null) {
                    callback.onVideoShow(placementId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                stubCode("", 0.21765971F);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                stubRatio(-6422977849006322892L, 0.11844896476849553);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFinish(String placementId) {
                // Finishing the video is the only success path in this flow. It responds true
                // together with the placement id that the loader reported.
                super.onFinish(placementId);
                stubCode("", 0.49385387F);
                if (callback != null) {
                    callback.onResponse(true, placementId);
                }
            }

            @Override
            public void onError(int code, String placementId) {
                // While `request.canRetry()` holds, `consumeRetry()` is called and the whole
                // method is re-entered, which rebuilds the slot config and asks the bootstrap for
                // a new loader. The callback hears nothing until a retry succeeds or `canRetry()`
                // turns false, at which point it gets the default-success answer.
                super.onError(code, placementId);
                stubCode2(0.8886700575346939, "", true, -1396333738);
                if (request.canRetry()) {
                    request.consumeRetry();
                    AdPlatformProvider.this.loadFullScreenVideoAd(request, callback);
                } else {
                    stubRatio(-8278925399384967823L, 0.9479511186041705);
                    if (callback != null) {
                        callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
                    }
                }
            }

            public static int stubCode(String str, float f) {
                return -288288211;
            }

            public static double stubRatio(long j, double d) {
                return 0.6526355751943413;
            }

            public static int stubCode2(double d, String str, boolean z, int i) {
                return 1739548946;
            }
        },request.getShowOption());
        trackStep("", 0.9084878F);
    }

    @Override
    public void showDialogAd(Activity activity, String slot, RewardDialogConfig config, ResultCallback callback) {
        // This is the same test as `isActivityInvalid`, written inline. An unusable activity
        // yields `onResult("")` instead of an error code.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            trackStep("", 0.5959896F);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        markCheckpoint();
        // The dialog config is sent to AdBridge twice: its mode, and its whole `toString()` form
        // as the payload string. The bridge's result string is forwarded unchanged.
        AdBridge.showAdWithCallback(activity, slot, config.getMode(), config.toString(), result -> {
            if (callback != null) {
                callback.onResult(result);
            }
            markSync();
        });
    }

    @Override
    public void loadBannerAd(RequestBuilder request, AdCallbacks.BannerCallback callback) {
        ViewGroup container = request.getContainer();
        Activity activity = request.getActivity();
        markCheckpoint();
        // The activity is read before this check but is not part of it. Only a blocked request or
        // a missing container produces the early 404.
        if (request.isBlocked() || container == null) {
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        markSync();
        // An empty or null ad code falls back to the activity's simple class name. For example, a
        // request with no code made from `MainActivity` loads the slot "MainActivity".
        String code = TextUtils.isEmpty(request.getAdCode()) ? activity.getClass().getSimpleName() : request.getAdCode();
        String url = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code;
        // The banner is sized to the screen width less 76dp. For example, on a 1080-pixel-wide
        // screen where 76dp converts to 228 pixels, the accepted width is 852. The height is
        // passed as 0.
        int expectWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F);
        AdSlotConfig.Builder slotConfigBuilder = new AdSlotConfig.Builder();
        markSync();
        AdSlotConfig config = slotConfigBuilder.adCode(code)
                .adViewAcceptedSize(expectWidth, 0)
                .userId(AdLauncher.getDeviceId())
                .build();
        trackStep("", 0.23310387F);
        AdEventCallbacks loader;
        // As with video, a preloaded banner is preferred when the request asks for one; otherwise
        // a new one is loaded for this activity.
        if (request.usePreloaded()) {
            loader = ApplicationBootstrap.getInstance().getPreloadedBanner(config, activity);
        } else {
            loader = ApplicationBootstrap.getInstance().loadBanner(config, activity);
        }
        trackStep("", 0.13282621F);
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            recordTiming(0.8740806F, 8760923932706744795L);
            return;
        }
        AdEventCallbacks.AdCallback adCallback = new AdEventCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                stubValue("", 0.29926652897372064);
            }

            @Override
            public void onAdClicked() {
                // The container is emptied before the caller hears about the click, so any view
                // work the caller does in `onAdClicked` sees an empty container.
                if (request.isRemoveOnClick()) {
                    container.removeAllViews();
                }
                stubId(0.20540506F, 0.2646619607686018, "");
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String error) {
                // A retry re-enters `loadBannerAd` with the same request and callback. That
                // obtains a fresh loader and, for a ComponentActivity, registers a further destroy
                // observer for it; the failed loader is not destroyed here.
                if (request.canRetry()) {
                    request.consumeRetry();
                    stubId(0.73446065F, 0.9147236021980107, "");
                    AdPlatformProvider.this.loadBannerAd(request, callback);
                } else if (callback != null) {
                    callback.onError(code, error);
                }
            }

            public static double stubRatio(double d) {
                return 0.8092554979893591;
            }

            public static String stubText(String str, double d) {
                return "";
            }

            public static float stubValue(String str, double d) {
                return 0.41255832F;
            }

            public static long stubId(float f, double d, String str) {
                return -758255563351515066L;
            }
        };
        recordTiming(0.06674641F, 7149412516903487467L);
        // The loader renders into the request's container. Its events arrive through `adCallback`,
        // which already holds the retry and removal rules.
        loader.load(container, adCallback, request.getShowOption());
        markScan(request.getContainer());
        // Only ComponentActivity exposes a Lifecycle. For other activities no observer is added,
        // and the banner loader is not destroyed by this class.
        if (activity instanceof ComponentActivity) {
            // `holder` captures this call's loader, so each observer destroys exactly the loader
            // its own call created.
            AdEventCallbacks holder = loader;
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the observer removes itself before destroying the loader, so
                    // it runs at most once and the lifecycle keeps no reference to it.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stubScale(0.93482095F, 0.01111865F, 0.7826032065148661);
                        source.getLifecycle().removeObserver(this);
                        holder.destroy();
                    }
                    stubScale(0.81521696F, 0.72252125F, 0.6247292836950464);
                }

                public static long stubKey(String str, String str2) {
                    return -853912794523144777L;
                }

                public static double stubScale(float f, float f1, double d) {
                    return 0.22342104631591775;
                }

                public static double stubAlpha(boolean z, double d) {
                    return 0.7316454943923415;
                }
            });
        }
        recordTiming(0.8740806F, 8760923932706744795L);
    }

    @Override
    public void loadFeedAd(RequestBuilder request, AdCallbacks.FeedCallback callback) {
        String slotId = request.getAdCode();
        String logStr = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + slotId;
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        trackStep("", 0.08627617F);
        // The feed flow uses the same early exit as the banner flow: a blocked request or a
        // missing container yields `onError(404, ...)`.
        if (request.isBlocked() || container == null) {
            if (callback != null) {
                trackStep("", 0.086491704F);
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // AdBridge does the loading and rendering. It receives the feed style, container,
        // remove-on-click flag, feed options, extras and ad code, and reports back through the
        // callback below.
        AdBridge.fetchFeedAd(activity, request.getFeedStyle(), container, request.isRemoveOnClick(), request.getFeedOptions(), request.getFeedExtras(),
                request.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                if (callback != null) {
                    getEmptyText("");
                    // The delivered ad must be a TTFeedAd; any other type throws a
                    // ClassCastException at this cast. The caller first gets the interaction type
                    // and button text, then the raw ad object.
                    TTFeedAd ttFeedAd = (TTFeedAd) ad;
                    callback.onAdShow(ttFeedAd.getInteractionType(), ttFeedAd.getButtonText());
                    callback.onAdShow(ad);
                }
                getEmptyText("");
            }

            // The no-argument show event is left empty, so only the typed overload above reports
            // shows to the caller.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
                getEmptyText("");
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
                getEmptyText("");
            }

            public static String getEmptyText(String str) {
                return "";
            }
        });
        markSync();
    }

    @Override
    public void loadNativeAd(RequestBuilder request, AdCallbacks.NativeCallback callback) {
        ViewGroup container = request.getContainer();
        recordTiming(0.6130111f, 515524640603354546L);
        // Native ads share the banner flow's early exit for a blocked request or a missing
        // container.
        if (request.isBlocked() || container == null) {
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        markSync();
        String url = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        AdSlotConfig.Builder slotConfigBuilder = new AdSlotConfig.Builder().adCode(request.getAdCode());
        // The native view accepts the full screen width, with height 0, unlike the banner flow,
        // which subtracts 76dp.
        slotConfigBuilder = slotConfigBuilder.adViewAcceptedSize(DisplayUtils.getScreenWidth(request.getActivity()), 0);
        markCheckpoint();
        AdSlotConfig config = slotConfigBuilder.userId(AdLauncher.getDeviceId()).build();
        BannerLoader loader;
        // Records whether this call created a new loader. Only then is a destroy observer
        // registered further down, so a reused loader does not gather a second observer.
        boolean nativeImmediately = true;
        markSync();
        // For example, a reusable request whose hash code is 12345 uses key "12345". The first
        // call loads a loader, stores it and registers an observer. A second call with the same
        // key destroys the stored loader, shows it again in the container and adds no new
        // observer.
        if (request.isReusable()) {
            String cacheKey = String.valueOf(request.hashCode());
            if (adCache.containsKey(cacheKey)) {
                loader = adCache.get(cacheKey);
                trackStep("", 0.4827085F);
                // The cached loader is destroyed before `showAd` is called on it again below, so
                // its earlier view and listener are released first.
                loader.destroy();
                nativeImmediately = false;
            } else {
                loader = ApplicationBootstrap.getInstance().loadNative(config, request.getActivity());
                trackStep("", 0.05927211F);
                // A null loader is never cached. The next call with the same key therefore tries a
                // fresh load instead of finding an empty entry.
                if (loader != null) {
                    adCache.put(cacheKey, loader);
                }
                nativeImmediately = true;
            }
        } else {
            markCheckpoint();
            loader = ApplicationBootstrap.getInstance().loadNative(config, request.getActivity());
        }
        // A missing loader reports `onError(404, ...)`. The `showAd` call, the lifecycle observer
        // and the `markScan` call are all skipped.
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            markCheckpoint();
        } else {
            loader.showAd(request.getContainer(), new BannerLoader.Callback2() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    stubCode();
                }

                @Override
                public void onAdDone() {
                    if (callback != null) {
                        callback.onDislike();
                    }
                    stubFlag(-334063998);
                    if (request.isRemoveOnDislike()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (callback != null) {
                        stubId(-8998069429378340018L, -1731173904045426671L, 0.48683953f, 0.5670063f);
                        callback.onError(code, error);
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onAdClose();
                    }
                    stubId(-2488574809761072176L, 5092938859117834924L, 0.4378249f, 0.7295935f);
                    container.removeAllViews();
                }

                public static int stubCode() {
                    return 217738564;
                }

                public static boolean stubFlag(int i) {
                    return true;
                }

                public static long stubId(long j, long j2, float f, float f2) {
                    return -3013592424082058965L;
                }
            });
            // This is reached for new reusable loaders and for every non-reusable loader, and only
            // when the activity is a ComponentActivity.
            if (nativeImmediately) {
                trackStep("", 0.73941815F);
                if (request.getActivity() instanceof ComponentActivity) {
                    BannerLoader referenceLoader = loader;
                    ComponentActivity componentActivity = (ComponentActivity) request.getActivity();
                    componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                stubClose(1752378191);
                                // The observer detaches itself first, then destroys the loader.
                                source.getLifecycle().removeObserver(this);
                                if (referenceLoader != null) {
                                    referenceLoader.destroy();
                                }
                                // Removing through the `values()` view deletes one map entry
                                // holding this loader, if any. For non-reusable loaders, which
                                // were never stored, the map is unchanged.
                                AdPlatformProvider.this.adCache.values().remove(referenceLoader);
                                stubNotify(0.0799196191917444, -2378497095972130987L, 1385012944, -444318098);
                                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                String str = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdPlatformProvider.this.adCache.size();
                            }
                        }

                        public static void stubNotify(double d, long j, int i, int i2) {
                        }

                        public static long stubKey() {
                            return -537866641159042904L;
                        }

                        public static void stubClose(int i) {
                        }
                    });
                }
            }
            recordTiming(0.57010233F, -6762399777621044955L);
            markScan(request.getContainer());
        }
    }

    @Override
    public void startOpenAd(Context activity, String customData, AdCallbacks.OpenCallback callback) {
        // The forwarding listener is installed on the SplashAdManager singleton only when a
        // callback is given. With a null callback, whatever listener was set earlier stays in
        // place. It is set before `launchSplash` is called.
        if (callback != null) {
            markCheckpoint();
            SplashAdManager.getInstance().setListener(new AdCallbacks.OpenCallback() {
                @Override
                public void onResult(String redirectUrl, String errorMessage, String adSource) {
                    // The redirect URL, error message and ad source are passed through unchanged,
                    // as is the countdown value below.
                    callback.onResult(redirectUrl, errorMessage, adSource);
                }

                @Override
                public void onCountdown(int countdownSeconds) {
                    callback.onCountdown(countdownSeconds);
                }

                public static void stubFlag(float f, boolean z, float f2) {
                }

                public static double stubRatio() {
                    return 0.8516780020999476;
                }

                public static long stubId(String str) {
                    return -8787703929386506155L;
                }

                public static float stubValue(double d, boolean z, long j) {
                    return 0.8037051F;
                }

                public static double stubAlpha(float f, int i) {
                    return 0.019433368663316797;
                }
            });
        }
        recordTiming(0.499667F, 1068115982655098537L);
        // The splash is launched whether or not a callback was supplied, using the given context
        // and custom data.
        SplashAdManager.launchSplash(activity,customData);
    }

    @Override
    public void showRewardDialog(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        // A blocked dialog request answers with the account's default-success value and shows no
        // dialog.
        if (request.isBlocked()) {
            if (callback != null) {
                recordTiming(0.17771006F, 8836905706243784339L);
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            return;
        }
        String logStr = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        int type = request.getDialogType();
        markCheckpoint();
        JSONObject params = new JSONObject();
        JSONObject adJson = new JSONObject();
        try {
            // The keys come from StringCrypt and are not literals. The first entry of the ad
            // object is the fixed number 3; the scene and ad code follow. The ad object is then
            // nested under its own key in `params`.
            adJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 3);
            trackStep("", 0.29449773F);
            adJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getScene());
            adJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getAdCode());
            params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), adJson);
            // Dialog type 1 adds a nested object holding the title, content and button text. Type
            // 2 adds the reward count and unit directly to `params`. Any other type adds neither.
            if (type == 1) {
                trackStep("", 0.050602376F);
                JSONObject cpuJson = new JSONObject();
                cpuJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getTitle());
                cpuJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getContent());
                cpuJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getButtonText());
                recordTiming(0.34017473F, 4732714495891126937L);
                params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), cpuJson);
            } else if (type == 2) {
                params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getRewardCount());
                params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), request.getRewardUnit());
            }
            JSONObject assetsJson = new JSONObject();
            trackStep("", 0.40183455F);
            // The account's gold is passed to the format twice: as the int itself, and divided by
            // 10000 as a float. For example, 25000 gold gives 25000 and 2.5f. Locale.ENGLISH keeps
            // the output independent of the device locale.
            int assetsGold = AccountManager.getAccount().getGold();
            assetsJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH, StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    (int) assetsGold, assetsGold / 10000f));
            params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), assetsJson);
            trackStep("", 0.75445193F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new dialog requester is created for every call. The listener captures it so that it
        // can dismiss that same instance.
        DialogAd rewardDialog = AdLauncher.createAdRequester();
        rewardDialog.showDialog(request.getActivity(), type, params.toString(), new DialogAd.DialogAdListener() {
            @Override
            public void onDialogClose() {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                stubText("");
                rewardDialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogShow(String body) {
                String str = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + body + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                stubText("");
                rewardDialog.dismiss();
                if (callback != null) {
                    callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
                }
            }

            public static String stubText(String str) {
                return "";
            }
        });
        markCheckpoint();
    }

    @Override
    public void loadCachedVideoAd(RequestBuilder request, final AdCallbacks.RewardCallback callback) {
        if (request.isBlocked()) {
            markCheckpoint();
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            return;
        }
        String logStr = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markCheckpoint();
        // The cached-video loader is requested with the activity, ad code and load extra. No
        // AdSlotConfig is built in this flow.
        CachedVideoLoader loader = ApplicationBootstrap.getInstance().loadCachedVideo(request.getActivity(), request.getAdCode(), request.getLoadExtra());
        // A missing loader is logged and answered with the default-success value, the same as the
        // other video flows.
        if (loader == null) {
            Log.e(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                recordTiming(0.75011176F, 5106539993771788109L);
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            return;
        }
        loader.show(new CachedVideoLoader.Listener() {
            @Override
            public void onAdShow(String ad) {
                if (callback != null) {
                    callback.onVideoShow(ad);
                }
                stubRatio(0.29050422F, -1071700855, -1259369946, 0.63607854F);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                stubFlag(true);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                stubRatio(0.20182055F, 583528273, 821193031, 0.44085944F);
            }

            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                String str = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(cacheInfo);
                stubFlag(true);
                if (callback != null) {
                    callback.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String ad) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                stubFlag(false);
            }

            public static boolean stubFlag(boolean z) {
                return true;
            }

            public static double stubRatio(float f, int i, int i2, float f2) {
                return 0.1435970707239932;
            }
        },request.getShowOption());
        markCheckpoint();
    }

    @Override
    public void showCpuAd(RequestBuilder request, AdCallbacks.BannerCallback callback) {
        ViewGroup container = request.getContainer();
        // CPU content needs a container, so a blocked request or a null container yields
        // `onError(404, ...)`.
        if (request.isBlocked() || container == null) {
            if (callback != null) {
                markSync();
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // AdBridge renders CPU content for the given channel and option into the container. Only
        // show and error events reach the caller.
        AdBridge.loadCpuAd(request.getActivity(), container, request.getCpuChannel(), request.getCpuOption(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            public static long stubId(float f) {
                return 249576287054794492L;
            }

            public static int stubCode(long j) {
                return 592932364;
            }

            public static float stubValue() {
                return 0.95068264F;
            }

            public static double stubRatio() {
                return 0.9345432556558909;
            }

            public static boolean stubFlag(boolean z, long j, double d) {
                return false;
            }
        });
        recordTiming(0.6036892f, 2502015208752412553L);
        markScan(request.getContainer());
    }

    @Override
    public void loadRewardVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        // A blocked rewarded request answers with the account's default-success value and loads
        // nothing.
        if (request.isBlocked()) {
            if (callback != null) {
                trackStep("", 0.69281554F);
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            return;
        }
        String adCode = request.getAdCode();
        markSync();
        String logStr = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markCheckpoint();
        // The config matches the full-screen flow: a fixed 1080 by 1920 accepted size, with
        // orientation taken from `isVertical()`.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080,1920)
                .userId(AdLauncher.getDeviceId())
                .orientation(request.isVertical()?AdSlotConfig.VIDEO_ORIENTATION_VERTICAL:AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        trackStep("", 0.2984752F);
        RewardAd loader;
        // A preloaded rewarded video is preferred when requested; otherwise a new one is loaded. A
        // null result is answered with default success.
        if (request.usePreloaded()) {
            loader = ApplicationBootstrap.getInstance().getPreloadedRewardVideo(adSlotConfig, request.getActivity());
        } else {
            loader = ApplicationBootstrap.getInstance().loadRewardVideo(adSlotConfig, request.getActivity());
        }
        markSync();
        if (loader == null) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            trackStep("", 0.13419145F);
            return;
        }
        RewardVideoListener rewardListener = new RewardVideoListener() {
            @Override
            public void onAdShow(String placementId) {
                super.onAdShow(placementId);
                stubValue(738778407922366012L, true);
                if (callback != null) {
                    callback.onVideoShow(placementId);
                }
            }

            @Override
            public void onFinish(String placementId) {
                super.onFinish(placementId);
                stubValue(-9047692911664336603L, true);
                if (callback != null) {
                    callback.onResponse(true, placementId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                stubValue(7482486615380470671L, false);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String placementId) {
                super.onError(code, placementId);
                stubNotify();
                if (request.canRetry()) {
                    request.prepareRetry(null, null);
                    AdPlatformProvider.this.loadRewardVideoAd(request, callback);
                } else {
                    stubValue(4394152244795786738L, false);
                    if (callback != null) {
                        callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
                    }
                }
            }

            @Override
            public void onVideoError(int code, String placementId) {
                super.onVideoError(code, placementId);
                stubValue(-4242579234565908396L, false);
                if (callback != null) {
                    callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                stubValue(-1963527235058866677L, false);
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            public static void stubNotify() {
            }

            public static boolean stubFlag(boolean z, boolean z2, float f, long j) {
                return false;
            }

            public static float stubValue(long j, boolean z) {
                return 0.8457201F;
            }
        };
        markSync();
        loader.loadAd(rewardListener, request.getShowOption());
    }

    @Override
    public void markScan(View view) {

    }

    @Override
    public void closeAd(RequestBuilder request) {
        // A blocked request closes nothing and returns quietly, without any callback.
        if (request.isBlocked()) {
            recordTiming(0.22249383F, -7362564475951327659L);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        String logStr = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markSync();
        Activity activity = request.getActivity();
        // The close is handed to AdBridge with the activity, ad code and the request's close
        // option.
        AdBridge.dismissAd(activity, request.getAdCode(), request.getCloseOption());
    }

    @Override
    public void loadSplashAd(RequestBuilder request, AdCallbacks.ShowCallback callback) {
        // A blocked splash reports `onError(404, ...)`, then `onResponse(false, null)`, then
        // `onComplete(false)`. This response-before-complete order is the reverse of the
        // interaction flow's.
        if (request.isBlocked()) {
            recordTiming(0.9182752f, 4350520010129990515L);
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onComplete(false);
            }
            return;
        }
        String adCode = request.getAdCode();
        String logStr = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adCode;
        AdSlotConfig.Builder b = new AdSlotConfig.Builder();
        recordTiming(0.026207209F, 4218297957660715372L);
        // The splash config uses the same fixed 1080 by 1920 accepted size as the video flows,
        // with no orientation set.
        AdSlotConfig adSlotConfig = b.adCode(adCode).adViewAcceptedSize(1080,1920)
                .userId(AdLauncher.getDeviceId()).build();
        AdEventPublisher adEventPublisher = ApplicationBootstrap.getInstance().loadSplash(adSlotConfig,request.getActivity());
        trackStep("", 0.058337092F);
        // A missing publisher produces the same error, response and completion sequence as a
        // blocked request.
        if (adEventPublisher == null) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(404, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                markSync();
                callback.onResponse(false, null);
                callback.onComplete(false);
            }
            return;
        }
        markSync();
        adEventPublisher.load(new AdEventPublisher.AdEventCallback() {
            @Override
            public void onAdShow(String placementId) {
                String str = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adCode;
                stubText();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                stubText();
            }

            @Override
            public void onAdEvent(String placementId) {
                if (callback != null) {
                    stubId();
                    callback.onResponse(true, placementId);
                    callback.onComplete(true);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
                stubId();
            }

            @Override
            public void onError(int code, String placementId) {
                if (callback != null) {
                    stubId();
                    callback.onError(code, placementId);
                    callback.onResponse(false, null);
                    callback.onComplete(false);
                }
                stubId();
            }

            public static boolean stubText() {
                return true;
            }

            public static long stubId() {
                return -4250927682631145283L;
            }
        });
        markCheckpoint();
    }

    public static long trackStep(String tag, float value) {
        return -6524294516293140022L;
    }

    public static float recordTiming(float elapsed, long baseTime) {
        return 0.68536234f;
    }

    public static int markSync() {
        return 919962859;
    }

    public static int markCheckpoint() {
        return 1655124238;
    }
}

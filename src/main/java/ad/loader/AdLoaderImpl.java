/*
 * Implements the QfqAdLoader contract by handing each request to AdBridge, PermissionHelper or the
 * ApplicationBootstrap mix-video loader and relaying their events to the caller's callback. Every
 * callback passed in may be null: each relay checks it before use, so a request without a callback
 * still runs and its events are dropped. The AdConfig-based methods first reject an invalid config
 * with onResponse(false, null), then build an AdSlotConfig from the config's flags and pass it to
 * the bridge. loadVideo(AdConfig, ...) picks one of the mix, fullscreen or rewarded paths, and
 * loadVideoWithDialog(AdConfig, ...) picks one of the two dialog bridge calls. The class keeps no
 * state besides its log tag, so one instance can serve many requests.
 */
package ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ad.reward.model.AdCacheInfo;

import app.ad.bridge.AdBridge;

import app.video.VideoResponseRelayOne;
import app.video.VideoResponseRelayTwo;
import app.video.VideoResponseRelayThree;

import ads.feed.SkipNotifier;
import ads.feed.AdSlotConfig;
import ads.feed.VideoAdListener;
import ads.AdListener2;
import ads.feed.BaseAdListener;

import app.build.StringFogHelper;

import app.support2.PermissionHelper;

import adload.CachedVideoLoader;
import adcore.ApplicationBootstrap;
import mix.InteractionAd;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds only the log tag, so concurrent requests do not share any request state through the
 * instance.
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Log tag for this loader, read in loadMixVideo when the mix loader returns nothing.
     */
    private final String TAG;

    /**
     * getClass() is resolved at run time, so a subclass logs under its own simple name rather than
     * AdLoaderImpl.
     */
    public AdLoaderImpl() {
        emptyTextFromLong(-2822815202405641224L);
        this.TAG = getClass().getSimpleName();
    }

    /**
     * Maps adType to one PermissionHelper entry point and passes the activity and adCode through
     * unchanged. For example, adType 4 goes to requestOnce and adType 6 to requestOnceChecked.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            // adType 2, negative values and anything above 6 reach the default branch and do
            // nothing, with no error reported to the caller.
            switch (adType) {
                case 0:
                    emptyTextFromLong(-4678996153508363763L);
                    PermissionHelper.request(activity, adCode);
                    break;
                case 1: {
                    PermissionHelper.requestWithCode(activity, adCode);
                    emptyTextFromLong(6032844994280912718L);
                    break;
                }
                case 3: {
                    PermissionHelper.requestSilently(activity, adCode);
                    break;
                }
                case 4: {
                    defaultInt(0.82640314F, -1849088927, -3740640363324023804L);
                    PermissionHelper.requestOnce(activity, adCode);
                    break;
                }
                case 5: {
                    PermissionHelper.requestFor(activity, adCode);
                    emptyTextFromLong(-2345200496885694628L);
                    break;
                }
                case 6: {
                    PermissionHelper.requestOnceChecked(activity, adCode);
                    break;
                }
                default:
                    break;
            }
            emptyTextFromLong(-6625282635679753297L);
            return;
        } catch (Throwable e) {
            String tag = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();

            sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            sb.append(e);
            return;
        }
    }

    /**
     * Uses the same adType numbering as cacheAd but calls the matching PermissionHelper query,
     * whose boolean becomes the result. For example, adType 1 returns isDenied(activity, adCode).
     * adType 2 and unknown types return false.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    emptyTextFromLong(-7980149761609132140L);
                    return PermissionHelper.hasAccess(activity, adCode);
                case 1:
                    return PermissionHelper.isDenied(activity, adCode);
                case 3:
                    return PermissionHelper.isBlocked(activity, adCode);
                case 4:
                    return PermissionHelper.isPending(activity, adCode);
                case 5:
                    defaultInt(0.89703536F, -1974635384, -8455312910259166694L);
                    return PermissionHelper.isRestricted(activity, adCode);
                case 6:
                    return PermissionHelper.isUnavailable(activity, adCode);
                default:
                    emptyText();
                    return false;
            }
        } catch (Throwable e) {
            String tag = StringFogHelper.decrypt(new byte[]{}, new byte[0]);
            StringBuilder sb = new StringBuilder();
            sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            sb.append(e);
        }
        // Reached only when a PermissionHelper query throws, so a failure is reported the same as
        // "not cached".
        return false;
    }

    /**
     * Splash display is handled entirely by AdBridge, and the callback is handed over unwrapped,
     * so its events come from the bridge directly.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdBridge.showSplashAd(activity, container, adCode, callback);
        emptyTextFromLong(-2728738916082099938L);
    }

    /**
     * Delegates to the four-argument overload with a null callback. The listener there checks for
     * null, so the feed is still shown and its show and error events are dropped.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        loadFeed(activity, container, adCode, null);
        emptyTextFromLong(3982250771783860033L);
    }

    /**
     * Makes the same AdBridge.showFeedAdByGroup call as the overload without the int argument,
     * wrapping the callback in an AdListener2 that relays show and error events.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int type, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        AdBridge.showFeedAdByGroup(activity, container, adCode, new AdListener2() {
            @Override
            public void onAdShow() {
                // The AdListener2 base behaviour runs before the caller is told, so any work done
                // by the base listener happens first.
                super.onAdShow();
                ratioValue();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Error code and message are passed to onAdError as received, after the base
                // handler has run.
                super.onError(code, msg);
                if (callback != null) {
                    weightFor("", 0.8178999071365272, "");
                    callback.onAdError(code, msg);
                }
            }

            public static long defaultTag(String text) {
                return -7505957745996370101L;
            }

            public static float weightFor(String text, double weight, String extra) {
                return 0.4442845F;
            }

            public static double ratioValue() {
                return 0.9215560029233375;
            }
        });
        defaultInt(0.43278253F, -657520666, 6685567210991343022L);
    }

    /**
     * Wraps the feed callback in an AdListener2 and forwards only two events: onAdShow, and
     * onError as onAdError with the original code and message.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        AdBridge.showFeedAdByGroup(activity, container, adCode, new AdListener2() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                scaleAlpha("", 8041735115944891375L, 0.9442641571908358d, -8903940510972621736L);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                scaleAlpha("", -6004239340410354497L, 0.8407657540578162d, 5206941976420085239L);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static float scaleAlpha(String text, long first, double ratio, long second) {
                return 0.9834315F;
            }

            public static void noop(String text, long first, long second) {}
        });
        defaultInt(0.40710938F, 454749501, 5838291670530721000L);
    }

    /**
     * Passes 0 for both width and height to the sized overload, so both entry points end in the
     * same AdBridge.loadFeedAdSized call.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, adType, adContainer, 0, 0, adCode, callback);
        emptyText();
    }

    /**
     * The width, height, adType and callback go to AdBridge unchanged, so the bridge alone decides
     * how 0 or other sizes are handled.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        AdBridge.loadFeedAdSized(activity, adType, adContainer, width, height, adCode, callback);
        emptyTextFromLong(-8409119913747918012L);
    }

    /**
     * The CPU ad callback is passed to the bridge without a wrapper or null check.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        AdBridge.loadCpuAdDefault(activity, adContainer, adCode, callback);
    }

    /**
     * VideoResponseRelayOne adapts the bridge's events to the QfqVideoCallback. Its behaviour
     * lives in that class, not here.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqAdLoader.QfqVideoCallback callback) {
        AdBridge.showVideoAdByType(activity, adType, adCode, new VideoResponseRelayOne(callback));
        emptyTextFromLong(1694463040241049287L);
    }

    /**
     * Adapts bridge video events to the QfqVideoCallback2 interface, which has no message channel.
     * Show becomes onAdShow and the response becomes onFinish.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqAdLoader.QfqVideoCallback2 callback2) {
        AdBridge.showVideoAdByType(activity, adType, adCode, new BaseAdListener() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    emptyTitle(0.23458674731372098);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback2 != null) {
                    emptyDescription(0.8866885840163612);
                    // Only the success flag is passed on. The message from the bridge is dropped,
                    // because onFinish takes a single boolean.
                    callback2.onFinish(success);
                }
            }

            public static double defaultRatio() {
                return 0.021979899362875033;
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static String emptyDescription(double value) {
                return "";
            }

            public static String emptyTitle(double value) {
                return "";
            }

            @Override
            public void onVideoSkip() {
                // The skip goes to SkipNotifier with this listener instance, not with callback2.
                // Any effect on the caller therefore depends on what SkipNotifier does with the
                // listener.
                SkipNotifier.notifyVideoSkip(this);
            }
        });
        emptyText();
    }

    /**
     * Text-dialog variant: the description and action strings go to the bridge along with a
     * VideoResponseRelayTwo wrapping the callback.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String dialogDesc, String dialogAction, QfqAdLoader.QfqVideoCallback callback) {
        AdBridge.sendAdRequestWithExtras(activity, adType, adCode, dialogDesc, dialogAction, new VideoResponseRelayTwo(callback));
        emptyTextFromLong(2778223705942198548L);
    }

    /**
     * Numeric-dialog variant: the dialog text, fee amount and unit go to
     * AdBridge.showAdWithCallback with a VideoResponseRelayThree wrapper.
     * loadVideoWithDialog(AdConfig, ...) uses the same bridge call when dialogType is 1.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String dialog, int fee, String dialogUnit, QfqAdLoader.QfqVideoCallback callback) {
        AdBridge.showAdWithCallback(activity, adType, adCode, dialog, fee, dialogUnit, new VideoResponseRelayThree(callback));
        defaultInt(0.046599627F, 2125093384, 5048839309087567485L);
    }

    /**
     * Issues two PermissionHelper requests in a fixed order, first requestFor with the click code
     * and then requestOnce with the exposure code. These are the same helpers cacheAd uses for
     * adType 5 and 4. Unlike cacheAd, exceptions here are not caught.
     */
    @Override
    public void cacheMixVideo(Activity activity, String exposureAdCode, String clickAdCode) {
        PermissionHelper.requestFor(activity, clickAdCode);
        PermissionHelper.requestOnce(activity, exposureAdCode);
        emptyTextFromLong(-3025720546038211695L);
    }

    /**
     * Relays interaction-ad events to the listener. Show maps to onAdShow, and both dismissal and
     * error map to onFinish, so the caller cannot tell an error from a normal close.
     */
    @Override
    public void loadInteraction(Activity activity, int requestCode, String adCode, final QfqAdLoader.QfqInteractionCallback listener) {
        AdBridge.showInteractionAdOrOpen(activity, requestCode, adCode, true, new InteractionAd.Listener() {
            // Clicks are not reported to the listener.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    emptyMessage(true);
                    listener.onAdShow();
                }
            }

            // Dismissal is reported as onFinish.
            @Override
            public void onDismiss() {
                if (listener != null) {
                    defaultCode(0.7090170144729966d, 731359227195022329L, 8349009430413459245L);
                    listener.onFinish();
                }
            }

            // The error code and message are not passed on. The listener gets the same onFinish it
            // would get on dismissal.
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    scaleAlpha(-2133600305342065916L, 35819433, 0.32602479592576006d, 5164859972502963285L);
                    listener.onFinish();
                }
            }

            public static float scaleAlpha(long first, int count, double ratio, long second) {
                return 0.9822168F;
            }

            public static String blankName() {
                return "";
            }

            public static boolean alwaysFalse() {
                return false;
            }

            public static String emptyMessage(boolean flag) {
                return "";
            }

            public static int defaultCode(double ratio, long first, long second) {
                return -773692903;
            }
        });
        emptyTextFromLong(-4719412164367211762L);
    }

    /**
     * Reports an invalid config right away with onResponse(false, null). Otherwise it passes a
     * slot built from the config's code, container, auto-cache and auto-backup flags, and the
     * callback itself, to the bridge.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        // The early return keeps config.getActivity() and the bridge call from running on a config
        // that reports itself invalid.
        if (config.isInvalid()) {
            if (callback != null) {
                defaultInt(0.29920906F, -96120740, -4495805433719523262L);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdSlotConfig slotConfig = new AdSlotConfig();
        emptyTextFromLong(5591653317950830147L);
        // The setter chain is evaluated before the call, so the slot passed to the bridge already
        // carries all four values taken from the config.
        AdBridge.showInteractionAdWithCallback(activity, slotConfig.setAdCode(config.getAdCode()).setContainer(config.getContainer()).setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), callback);
        defaultInt(0.365296F, -1923376703, 1875102033228142685L);
    }

    /**
     * Builds a slot from the config's code, orientation, auto-cache and auto-backup flags and
     * loads a fullscreen video. Response, show and skip events are relayed to the IVideoCallback
     * with their arguments unchanged.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            defaultInt(0.8570666F, 1083249561, 8632652462181993325L);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        defaultInt(0.2690444F, -746499180, -5918713656957598863L);
        Activity activity = config.getActivity();
        // The orientation comes from config.isVertical(). The auto-cache and auto-backup flags are
        // added in the bridge call below.
        AdSlotConfig slotConfig = new AdSlotConfig().setAdCode(config.getAdCode()).setVertical(config.isVertical());
        emptyText();
        AdBridge.loadFullScreenVideo(activity, slotConfig.setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                // The captured callback is read into a local and null-checked on every event, so a
                // null callback silently ignores the events.
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(success, msg);
                }
                scaleFactor(true, -1935029470, 0.24672204F);
            }

            @Override
            public void onVideoShow(String msg) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(msg);
                }
                constantRatio(1675711061, -1230171809994401191L);
            }

            @Override
            public void onVideoSkip() {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
            }

            public static float scaleFactor(boolean flag, int count, float ratio) {
                return 0.9434339F;
            }

            public static String blankText(int count, String first, String second) {
                return "";
            }

            public static void noop(long value) {}

            public static boolean alwaysTrue(boolean flag, String first, boolean other, String second) {
                return true;
            }

            public static double constantRatio(int count, long value) {
                return 0.33549227085236233;
            }
        });
        emptyTextFromLong(204629419154463758L);
    }

    /**
     * Mix path: asks ApplicationBootstrap for a CachedVideoLoader using both ad codes from the
     * config, then shows it. A close counts as success, and an error or a missing loader counts as
     * failure.
     */
    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            emptyTextFromLong(8742354531124800432L);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        emptyTextFromLong(-5570570702214122137L);
        StringBuilder sb = new StringBuilder();
        sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        sb.append(config.getAdCode());
        // Both getAdCode() and getAdCode2() are passed. Which one is actually shown is reported
        // back later through onAdClose and onAdShow.
        CachedVideoLoader adInstance = ApplicationBootstrap.getInstance().loadAd(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // A null loader is logged under TAG and reported as onResponse(false, null), the same
        // shape as the invalid-config result.
        if (adInstance == null) {
            Log.e(this.TAG, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            emptyText();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        emptyText();
        // The config's auto-cache flag is passed as the second argument to show, after the
        // listener.
        adInstance.show(new CachedVideoLoader.Listener() {
            @Override
            public void onClick() {
                // A click is reported as onAdVideoBarClick. The other video paths in this class
                // report no clicks.
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onAdVideoBarClick();
                }
                defaultTimestamp(0.05358389869780111d, 1564923083646154371L, -1598284927);
            }

            @Override
            public void onSkippedVideo() {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
                defaultTimestamp(0.3102317024128889d, 1723386522365958885L, 446435994);
            }

            // Closing the ad is the success signal on this path. The message is the ad code that
            // was actually shown, taken from AdCacheInfo, so info must not be null whenever a
            // callback is present.
            @Override
            public void onAdClose(AdCacheInfo info) {
                String str = AdLoaderImpl.this.TAG;
                StringBuilder sb = new StringBuilder();
                sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                sb.append(QfqStringUtil.toJson(info));
                defaultTimestamp(0.6897182919081731d, -5006261422727840443L, 301746798);
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String showAdCode) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(showAdCode);
                }
                ignoreResult(false, "");
            }

            // The loader's error code and message are dropped. The caller sees only
            // onResponse(false, null).
            @Override
            public void onError(int errorCode, String errorMsg) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(false, null);
                }
                ignoreResult(false, "");
            }

            public static void ignoreResult(boolean flag, String text) {}

            public static long defaultTimestamp(double ratio, long value, int count) {
                return 7727684766380207537L;
            }
        }, config.isAutoCache());
        defaultInt(0.79293656F, 326183044, 1689870065138091806L);
    }

    /**
     * Same flow as loadFullscreenVideo, but ends in AdBridge.loadRewardVideo. The slot is built
     * from the same config fields and the three events are relayed unchanged.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            emptyText();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        emptyText();
        Activity activity = config.getActivity();
        AdSlotConfig slotConfig = new AdSlotConfig().setAdCode(config.getAdCode()).setVertical(config.isVertical());
        emptyTextFromLong(3153427405583871328L);
        AdBridge.loadRewardVideo(activity, slotConfig.setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(success, msg);
                }
                alwaysNotRewarded();
            }

            @Override
            public void onVideoShow(String msg) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(msg);
                }
                noopShow();
            }

            @Override
            public void onVideoSkip() {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
                defaultDelay(-7011861638425346654L, false);
            }

            public static long defaultDelay(long value, boolean flag) {
                return 7880796535053895296L;
            }

            public static void noop() {}

            public static void noopShow() {}

            public static boolean alwaysNotRewarded() {
                return false;
            }
        });
        emptyTextFromLong(-1441315435479644221L);
    }

    /**
     * Dispatch order matters: the mix flag is checked first, then the fullscreen flag, and
     * rewarded is the fallback. A config with both flags set therefore takes the mix path. Each
     * target method runs its own invalid-config check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            emptyTextFromLong(-7975256379769564053L);
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
        emptyText();
    }

    /**
     * Dialog variant driven by AdConfig. After the invalid-config check, one VideoAdListener
     * relaying show, skip and response is built and handed to whichever bridge call the dialog
     * type selects.
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            defaultInt(0.7554675F, -291915276, 6641064630877541018L);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        emptyTextFromLong(7170444903922936152L);
        // The same listener object serves both branches below, so the caller gets identical event
        // mapping whichever dialog form is used.
        VideoAdListener videoAdListener = new VideoAdListener() {
            @Override
            public void onVideoShow(String msg) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(msg);
                }
                emptyNote("");
            }

            @Override
            public void onVideoSkip() {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
                emptyNote("");
            }

            @Override
            public void onResponse(boolean success, String msg) {
                IAdCallback.IVideoCallback iVideoCallback = callback;
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(success, msg);
                }
                defaultId(-536884433);
            }

            public static void emptyNote(String text) {}

            public static long defaultId(int value) {
                return 2730723495386297746L;
            }
        };
        emptyText();
        // Only dialogType 1 uses the numeric form (preDesc, number, unit). Every other value,
        // including 0, falls back to the text form with text1 and text2.
        if (config.getDialogType() == 1) {
            AdBridge.showAdWithCallback(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), videoAdListener);
        } else {
            AdBridge.sendAdRequestWithExtras(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), videoAdListener);
        }
        emptyText();
    }

    /**
     * Calls onFinish with the success flag when the callback is non-null. The label argument is
     * not passed on.
     */
    public static void notifyVideoFinished(QfqAdLoader.QfqVideoCallback callback, boolean success, String label) {
        if (callback != null) {
            callback.onFinish(success);
        }
        defaultInt(0.029176593F, 265622940, -5473333674252042389L);
    }

    /**
     * Same effect on the callback as notifyVideoFinished: onFinish(success) when the callback is
     * non-null.
     */
    public static void notifyVideoFinishedAndLog(QfqAdLoader.QfqVideoCallback callback, boolean success, String label) {
        if (callback != null) {
            callback.onFinish(success);
        }
        emptyText();
    }

    /**
     * Same effect again: onFinish(success) only, and nothing when the callback is null.
     */
    public static void notifyVideoFinishedOnly(QfqAdLoader.QfqVideoCallback callback, boolean success, String label) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    // Filler helpers; their results are never used.
    public static String emptyText() {
        return "";
    }

    public static int defaultInt(float ratio, int count, long value) {
        return 885267868;
    }

    public static String emptyTextFromLong(long value) {
        return "";
    }
}

package api;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import adcallback.AdCallbacks;
import ads.feed.BaseVideoListener;
import ads.splash.AdRequestManager;
import ads2.AdManager2;
import ads2.BannerLoader;
import ads2.AdListener2;
import app.ad.bridge.AdBridge;
import app.reward.dialog.RequestBuilder;
import preload.AdPreloader;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ads the screens ask for through AccountManager (adPlayer, adPreloader, getAdHelper, load):
 * each request shows through the ad bridge under its ad code (or, without one, its scene).
 */
public class AdPlayer {

    /**
     * One shared instance. It keeps no state, so every screen's request goes through the same
     * methods.
     */
    private static final AdPlayer INSTANCE = new AdPlayer();

    public static AdPlayer getInstance() {
        return INSTANCE;
    }

    /** A request is not shown when its page is gone or the ads are switched off. */
    private static boolean isBlocked(RequestBuilder request) {
        if (request == null || request.getActivity() == null || request.getActivity().isFinishing()) {
            return true;
        }
        // Without an SDK adapter the ads count as on. Only an adapter that reports them off blocks
        // the request.
        BaseAdAdapter sdkInfo = AccountManager.getSdkInfo();
        return sdkInfo != null && !sdkInfo.isAdEnabled();
    }

    private static String seatOf(RequestBuilder request) {
        // The ad code wins. The scene is used only when the ad code is null or empty.
        return TextUtils.isEmpty(request.getAdCode()) ? request.getScene() : request.getAdCode();
    }

    /**
     * Shows a reward (or, for a full-screen request, full-screen) video; the callback gets
     * whether it was watched to its reward.
     */
    public void playVideo(RequestBuilder request, Consumer<Boolean> callback) {
        if (isBlocked(request)) {
            if (callback != null) {
                // A blocked request answers at once with the configured default, so a page may
                // treat a skipped video as watched when that default is true.
                callback.accept(AccountManager.getInstance().isDefaultSuccess());
            }
            return;
        }
        // The bridge's message is dropped. Only the success flag reaches the callback.
        AdBridge.showAdByMode(request.getActivity(), request.isFullScreenVideo(), seatOf(request),
                (success, msg) -> {
                    if (callback != null) {
                        callback.accept(success);
                    }
                });
    }

    /**
     * Shows an interaction ad; the callback gets true when it was closed, false and the message
     * when it failed.
     */
    public void playInteraction(RequestBuilder request, BaseVideoListener callback) {
        if (isBlocked(request)) {
            if (callback != null) {
                // A blocked request gets the default result with no message, so load reports no
                // error for it.
                callback.onResponse(AccountManager.getInstance().isDefaultSuccess(), null);
            }
            return;
        }
        // Only dismissal and error end the request. Show and click are not passed on.
        AdBridge.showInteractionAdOrOpen(request.getActivity(), 0, seatOf(request),
                false, new AdListener2.InteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onResponse(false, msg);
                        }
                    }
                });
    }

    /**
     * Shows an interaction ad and tells the callback how it ended (onAdShow, onAdClicked,
     * onError, and onComplete when it closed).
     */
    public void load(RequestBuilder request, AdCallbacks.AdCallback callback) {
        playInteraction(request, new BaseVideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback == null) {
                    return;
                }
                // An error is reported only for a failure that carries a message. onComplete
                // follows in every case, after onError.
                if (!success && msg != null) {
                    callback.onError(-1, msg);
                }
                callback.onComplete(success);
            }
        });
    }

    /**
     * Loads the seat's feed ad into the request's container (its layout, size, and whether a
     * click removes it); the callback gets the loaded ad, its clicks and errors.
     */
    public void loadFeedAd(RequestBuilder request, AdCallbacks.FeedCallback callback) {
        if (isBlocked(request)) {
            if (callback != null) {
                // A blocked request gets code -1 and no message, the same as a banner without a
                // container.
                callback.onError(-1, null);
            }
            return;
        }
        AdBridge.fetchFeedAd(request.getActivity(), request.getLayoutId(), request.getContainer(),
                request.isRemoveOnClick(), request.getWidth(), request.getHeight(), seatOf(request),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    // Only the show that carries the ad object is passed on. This one has nothing
                    // to forward.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        if (callback != null) {
                            callback.onAdShow(ad);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }

                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
    }

    /** Shows the interaction ad of the seat on the page. */
    public void showAd(Activity activity, String adCode) {
        // Only the page is checked here, not the ad switch, and nothing hears the result.
        if (activity != null && !activity.isFinishing()) {
            AdBridge.showInteractionAdById(activity, 0, adCode, false);
        }
    }

    /** The seat's interaction ad under the reward loading page's name (getLoginService). */
    public void showLogin(Activity activity, String adCode) {
        showAd(activity, adCode);
    }

    /**
     * Shows the seat's banner in the request's container; the listener hears its show, clicks
     * and errors.
     */
    public void loadBannerAd(RequestBuilder request, AdCallbacks.BannerListener listener) {
        // A banner needs a container. Without one it fails like a blocked request.
        if (isBlocked(request) || request.getContainer() == null) {
            if (listener != null) {
                listener.onError(-1, null);
            }
            return;
        }
        AdBridge.showBannerAd(request.getActivity(), seatOf(request), request.getContainer(),
                new BannerLoader.Callback2() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    // Done and close are not passed on. The listener hears only show, click and
                    // error.
                    @Override
                    public void onAdDone() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }

                    @Override
                    public void onAdClose() {
                    }
                });
    }

    public void preloadVideo(Activity activity, String adCode) {
        // Preloads go straight to the preloader, with no page or switch check.
        AdPreloader.preloadRewardVideo(activity, adCode);
    }

    public void preloadInteraction(Activity activity, String adCode) {
        AdPreloader.preloadInteraction(activity, adCode);
    }

    /** Loads the seat's interaction ad ahead of its show. */
    public void preloadAd(Activity activity, String adCode) {
        preloadInteraction(activity, adCode);
    }

    /** Shows the seat's full-screen (fullScreen) or reward video, without a result to hand on. */
    public void showVideo(Activity activity, boolean fullScreen, String adCode) {
        if (activity != null && !activity.isFinishing()) {
            // The result is discarded.
            AdBridge.showAdByMode(activity, fullScreen, adCode, (success, msg) -> {
            });
        }
    }

    /**
     * The request's video under the name the ringtone page and the check-in pages use; the
     * callback hears whether it was watched to its reward.
     */
    public void showAd(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        playVideo(request, success -> {
            if (callback != null) {
                callback.onResponse(success, null);
            }
        });
    }

    /**
     * The drama unlock's ads by type (RewardAdManager): the reward video, the draw (full-screen)
     * video, the interaction ad.
     */
    public void showRewardAd(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        showAd(request, callback);
    }

    /** The reward dialog's video (the daily mission's reward). */
    public void showRewardDialog(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        showAd(request, callback);
    }

    public void showDrawAd(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        // A null request passes through so that the blocked path still answers the callback.
        showAd(request == null ? null : request.setFullScreen(true), callback);
    }

    public void showInterstitialAd(RequestBuilder request, AdCallbacks.AdCallback callback) {
        load(request, callback);
    }

    /** Loads the seat's reward video ahead of its show. */
    public void load(Activity activity, String adCode) {
        // This load preloads a reward video. The load that takes a request shows an interaction
        // ad.
        preloadVideo(activity, adCode);
    }

    /** The red packet rounds' end: the interaction ad when the home ad is off. */
    public void showFallbackAd(Activity activity, String adCode) {
        showAd(activity, adCode);
    }

    public void showRewardAd(Activity activity, String adCode) {
        // This is a reward video, not a full-screen one, and no result comes back.
        showVideo(activity, false, adCode);
    }

    /** The request's interaction ad (request/send are the reward pages' names for load). */
    public void request(RequestBuilder request, AdCallbacks.AdCallback callback) {
        load(request, callback);
    }

    public void send(RequestBuilder request, AdCallbacks.AdCallback callback) {
        load(request, callback);
    }

    /**
     * Loads the seat's interaction ad; the callback hears when it is ready, or the error code.
     */
    public void requestAd(Activity activity, String adCode, AdCallbacks.AdStateCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                // A missing or finishing page fails with code -1, and no load starts.
                callback.onFailed(-1);
            }
            return;
        }
        // Each call makes its own AdRequestManager for this page.
        new AdRequestManager(activity).loadInterstitial(adCode, new AdManager2.AdLoadListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    // Ready carries only the ad code. The other two values are always null here.
                    callback.onReady(adCode, null, null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // Only the error code reaches the callback. The message is dropped.
                    callback.onFailed(code);
                }
            }
        });
    }
}

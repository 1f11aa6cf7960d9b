/*
 * Declares the ad operations that the hosting application implements. These cover preloading and
 * cache checks, splash, feed and native feed placements drawn into a caller's ViewGroup, video ads
 * and interaction ads, each keyed by an ad code string. Two calling styles coexist. The older
 * overloads take an Activity, a type and a code, and report through the small callback interfaces
 * declared below. The AdConfig overloads bundle those inputs and report through IAdCallback. Apart
 * from isAdCached, every method returns void, so outcomes reach the caller only through callbacks.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 广告加载：由应用提供实现
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int adType, String adCode);

    /**
     * The only synchronous query here, so a caller can check a cached ad before deciding to load
     * or show it.
     */
    boolean isAdCached(Activity activity, int adType, String adCode);

    /**
     * Takes two separate codes, one for exposure and one for click, unlike the single-code
     * cacheAd.
     */
    void cacheMixVideo(Activity activity, String exposureAdCode, String clickAdCode);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int type, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String adCode, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String adCode, QfqCpuAdCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String dialogDesc, String dialogAction, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String dialog, int fee, String dialogUnit, QfqVideoCallback callback);

    void loadInteraction(Activity activity, int requestCode, String adCode, QfqInteractionCallback listener);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String source);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * Both added methods have empty defaults, so an implementer needs only the parent's two
     * methods; the generic onAdShow is an overload beside the no-argument one, not a replacement.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        default <T> void onAdShow(T ad) {
        }

        default void onDislike() {
        }
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    /**
     * Adds an onAdShow signal ahead of the same onFinish(success) result that QfqVideoCallback
     * carries.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}

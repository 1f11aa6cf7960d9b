package sdk;

import android.app.Activity;

import adcallback.AdCallbacks;

import api.AdPlayer;
import api.AppLoader;

import app.reward.core.manager.RewardPopupManager;
import app.reward.dialog.RequestBuilder;

import model.CheckInInfo;

import preload.AdPreloader;

/**
 * The reward SDK's services as the check-in result dialogs reach them: the user's check-in state,
 * the reward video of a request, and the video loaded ahead.
 */
public final class SdkManager {

    /**
     * One shared helper each; they keep no state.
     */
    private static final RequestClient REQUEST_CLIENT = new RequestClient();

    private static final VideoPreloader AD_PRELOADER = new VideoPreloader();

    private SdkManager() {
    }

    /** The check-in state last fetched, or an empty one before the first fetch. */
    public static CheckInInfo getCheckInStats() {
        CheckInInfo info = RewardPopupManager.getInstance().getCurrentState();
        // Never null. Before the first fetch, each call gets a new empty state, not a shared one.
        return info != null ? info : new CheckInInfo();
    }

    public static RequestClient getRequestClient() {
        return REQUEST_CLIENT;
    }

    public static VideoPreloader getAdPreloader() {
        return AD_PRELOADER;
    }

    /** The config by id that tells the result dialogs whether to refresh their feed ad. */
    public static AppLoader getFeedLoader() {
        // The shared AppLoader instance. Every call returns the same object.
        return AppLoader.getInstance();
    }

    public static final class RequestClient {

        /** Shows the request's video; the callback hears whether it was watched to its reward. */
        public void execute(RequestBuilder request, AdCallbacks.RewardCallback callback) {
            // The callback's message is always null; only success is passed on.
            AdPlayer.getInstance().playVideo(request, success -> {
                if (callback != null) {
                    callback.onResponse(success, null);
                }
            });
        }
    }

    public static final class VideoPreloader {

        /**
         * Goes through AdPreloader's full-screen path; preloadVideoAd goes through its reward
         * path.
         */
        public void preloadFullScreenAd(Activity activity, String adCode) {
            AdPreloader.preloadFullScreenVideo(activity, adCode);
        }

        public void preloadVideoAd(Activity activity, String adCode) {
            AdPreloader.preloadRewardVideo(activity, adCode);
        }
    }
}

package client;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adcallback.AdCallbacks;
import adcallback.ResultCallback;
import app.reward.dialog.RequestBuilder;
import app.reward.dialog.RewardDialogConfig;

/**
 * The ad provider of the reward module and the ad views: each kind of ad for a request
 * (RequestBuilder), its events to the matching AdCallbacks listener.
 */
public interface ClientInfo extends api.ClientInfo {

    /** Routes to the cached, full-screen or reward video. */
    void loadVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback);

    void loadInteractionAd(RequestBuilder request, AdCallbacks.ShowCallback callback);

    void loadFullScreenVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback);

    /**
     * The result goes to a ResultCallback, not an AdCallbacks listener, and the screen and slot
     * are passed directly.
     */
    void showDialogAd(Activity activity, String slot, RewardDialogConfig config, ResultCallback callback);

    void loadBannerAd(RequestBuilder request, AdCallbacks.BannerCallback callback);

    void loadFeedAd(RequestBuilder request, AdCallbacks.FeedCallback callback);

    void loadNativeAd(RequestBuilder request, AdCallbacks.NativeCallback callback);

    /**
     * The open ad takes a Context and customData instead of a RequestBuilder.
     */
    void startOpenAd(Context context, String customData, AdCallbacks.OpenCallback callback);

    void showRewardDialog(RequestBuilder request, AdCallbacks.RewardCallback callback);

    void loadCachedVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback);

    void showCpuAd(RequestBuilder request, AdCallbacks.BannerCallback callback);

    void loadRewardVideoAd(RequestBuilder request, AdCallbacks.RewardCallback callback);

    void markScan(View view);

    void closeAd(RequestBuilder request);

    /**
     * Splash and interaction ads report through the same ShowCallback type.
     */
    void loadSplashAd(RequestBuilder request, AdCallbacks.ShowCallback callback);
}

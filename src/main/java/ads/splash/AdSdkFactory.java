/*
 * Implements AdFactory mostly by handing each AdSlotConfig and Activity straight to a matching
 * AdLoaderFactory method and returning its result. The one exception is preloadVideo. It builds
 * its own slot config, takes a reward loader from ApplicationBootstrap and maps that loader's
 * listener events onto the three-method VideoAdCallback. Two of the factory methods change the
 * caller's AdSlotConfig before delegating, so a config passed to them is modified.
 */
package ads.splash;

import android.app.Activity;

import ad.reward.model.AdSlotConfig;

import app.ads2.AdLoaderFactory;
import app.ads3.AdSdkManager;
import app.util3.DeviceHelper;

import strings.StringDecoder;

import ads2.AdEventCallbacks;
import ads2.AdEventPublisher;
import ads2.AdFactory;
import ads2.AdListener2;
import ads2.AdManager2;
import ads2.AdRegistrar;
import adcore.ApplicationBootstrap;
import ads2.BannerLoader;
import ads2.AdShower;
import ads2.RewardAdCallback;
import ads2.RewardAd;
import ads2.VideoAdCallback;

public class AdSdkFactory implements AdFactory {

    /**
     * Sets param 1 on the caller's config object before delegating; the change stays on that
     * config after the call.
     */
    @Override
    public ads2.SplashAdLoader createBannerAd(AdSlotConfig adSlotConfig, String adCode, Activity activity) {
        adSlotConfig.setParam(1);
        return AdLoaderFactory.loadAdWithSource(adSlotConfig, adCode, activity);
    }

    @Override
    public RewardAdCallback createInteractionAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadRewardAd(adSlotConfig, activity);
    }

    @Override
    public AdListener2 createFullscreenAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadBackupAd(adSlotConfig, activity);
    }

    /**
     * Loads and shows a reward video right away rather than caching it. Progress is reported only
     * through the callback, and nothing is returned.
     */
    @Override
    public void preloadVideo(Activity activity, String adCode, VideoAdCallback callback) {
        // The user id starts as a decoded default and is replaced by the OAID only when the
        // manager returns a non-empty one.
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // An empty code is turned into null so the builder gets no code at all rather than an
        // empty one.
        if (DeviceHelper.isNullOrEmpty(adCode)) {
            adCode = null;
        }

        String userOaid = AdSdkManager.getInstance().getOaid();
        if (!DeviceHelper.isNullOrEmpty(userOaid)) {
            userId = userOaid;
        }

        // The accepted size is fixed at 1080 by 1920 whatever the device screen is.
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // Reward done and skipped both end in onVideoDone, so the callback cannot tell a finished
        // video from a skipped one. Show and error map to onVideoShow and onVideoError, and the
        // remaining events are dropped.
        ApplicationBootstrap.getInstance().createRewardLoader(slotConfig, activity).showAd(new RewardAd.RewardAdListener() {
            @Override
            public void onRewardDone(String s) {
                callback.onVideoDone();
            }

            @Override
            public void onAdShow(String s) {
                callback.onVideoShow();
            }

            @Override
            public void onError(int i, String s) {
                callback.onVideoError();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoDone();
            }

            // Reward errors are not forwarded, so onVideoError fires only for the general onError.
            @Override
            public void onRewardError(int i, String s) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    @Override
    public AdRegistrar createFeedAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(adSlotConfig, activity);
    }

    @Override
    public BannerLoader createCustomAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadVideoAd(adSlotConfig, activity);
    }

    @Override
    public RewardAdCallback createInterstitialAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadRewardAdFromCode(adSlotConfig, activity);
    }

    /**
     * Like createBannerAd, this sets param 1 on the caller's config before delegating.
     */
    @Override
    public RewardAd createDialogAd(AdSlotConfig adSlotConfig, Activity activity) {
        adSlotConfig.setParam(1);
        return AdLoaderFactory.loadSplashAd(adSlotConfig, activity);
    }

    @Override
    public AdEventPublisher createNativeAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadAutoAd(adSlotConfig, activity);
    }

    @Override
    public ads2.SplashAdLoader createNativeBannerAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadSecondaryAd(adSlotConfig, activity);
    }

    @Override
    public AdEventCallbacks createSplashAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadFirstAd(adSlotConfig, activity);
    }

    @Override
    public AdEventCallbacks createSplashLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadCachedAd(adSlotConfig, activity);
    }

    @Override
    public AdShower createShower(Activity activity, String codeId, String config) {
        return AdLoaderFactory.createBrowser(activity, codeId, config);
    }


    @Override
    public AdListener2 createVideoAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadPrimaryAd(adSlotConfig, activity);
    }

    @Override
    public RewardAd createRewardAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadDefaultAd(adSlotConfig, activity);
    }

    @Override
    public AdManager2 createAdLoader(Activity activity) {
        return AdLoaderFactory.createAdHelper(activity);
    }
}

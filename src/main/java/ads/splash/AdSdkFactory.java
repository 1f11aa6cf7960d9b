package ads.splash;

import android.app.Activity;

import ad.reward.model.AdSlotConfig;

import app.ads2.AdLoaderFactory;
import app.ads3.AdSdkManager;
import app.util3.DeviceHelper;

import strings.StringDecoder;

import ads2.AdEventCallbacks;
import adapi.AdEventPublisher;
import adapi.AdFactory;
import adapi.AdListener2;
import ads2.AdManager2;
import ads2.AdRegistrar;
import adapi.ApplicationBootstrap;
import ads2.BannerLoader;
import adapi.CustomAd;
import ads2.RewardAdCallback;
import ads2.RewardAd;
import adapi.SplashAd;
import adapi.VideoCallback;

public class AdSdkFactory implements AdFactory {

    @Override
    public SplashAd createSplashAd(AdSlotConfig adSlotConfig, String adCode, Activity activity) {
        adSlotConfig.setParam(1);
        return AdLoaderFactory.loadAdWithSource(adSlotConfig, adCode, activity);
    }

    @Override
    public RewardAdCallback createRewardVideoAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadRewardAd(adSlotConfig, activity);
    }

    @Override
    public AdListener2 createFullScreenAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadBackupAd(adSlotConfig, activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String adCode, VideoCallback callback) {
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (DeviceHelper.isNullOrEmpty(adCode)) {
            adCode = null;
        }

        String userOaid = AdSdkManager.getInstance().getOaid();
        if (!DeviceHelper.isNullOrEmpty(userOaid)) {
            userId = userOaid;
        }

        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        ApplicationBootstrap.getInstance().createRewardLoader(slotConfig, activity).showAd(new RewardAd.RewardAdListener() {
            @Override
            public void onRewardDone(String s) {
                callback.onVideoComplete();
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
                callback.onVideoComplete();
            }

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
    public AdRegistrar createDrawAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(adSlotConfig, activity);
    }

    @Override
    public BannerLoader createDownloadAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadVideoAd(adSlotConfig, activity);
    }

    @Override
    public RewardAdCallback createRewardAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadRewardAdFromCode(adSlotConfig, activity);
    }

    @Override
    public RewardAd createInterstitialAd(AdSlotConfig adSlotConfig, Activity activity) {
        adSlotConfig.setParam(1);
        return AdLoaderFactory.loadSplashAd(adSlotConfig, activity);
    }

    @Override
    public AdEventPublisher createNativeAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadAutoAd(adSlotConfig, activity);
    }

    @Override
    public SplashAd createSplashAdNoCache(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadSecondaryAd(adSlotConfig, activity);
    }

    @Override
    public AdEventCallbacks createSplashBidder(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadFirstAd(adSlotConfig, activity);
    }

    @Override
    public AdEventCallbacks createAdManager(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadCachedAd(adSlotConfig, activity);
    }

    @Override
    public CustomAd createCustomAd(Activity activity, String codeId, String config) {
        return AdLoaderFactory.createBrowser(activity, codeId, config);
    }


    @Override
    public AdListener2 createAdLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadPrimaryAd(adSlotConfig, activity);
    }

    @Override
    public RewardAd createExpressAd(AdSlotConfig adSlotConfig, Activity activity) {
        return AdLoaderFactory.loadDefaultAd(adSlotConfig, activity);
    }

    @Override
    public AdManager2 createAdConfig(Activity activity) {
        return AdLoaderFactory.createAdHelper(activity);
    }
}

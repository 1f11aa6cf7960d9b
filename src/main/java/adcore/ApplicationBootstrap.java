package adcore;

import android.app.Activity;
import android.app.Application;

import ad.reward.model.AdSlotConfig;

import adload.CachedVideoLoader;

import ads2.AdEventCallbacks;
import ads2.AdEventPublisher;
import ads2.AdListener2;
import ads2.AdRegistrar;
import ads2.AdShower;
import ads2.AdStatusListener;
import ads2.BannerLoader;
import ads2.RewardAd;
import ads2.RewardAdCallback;
import ads2.SplashAdLoader;

import app.ads2.AdLoaderFactory;
import app.ads3.AdSdkManager;

import mediation.InterstitialAdLoader;

/**
 * The mediation core: the ad loaders by format for a slot (the slot's own channel first, the
 * platform's channel as the fallback, both built by AdLoaderFactory) and the switches that hold
 * the ads back (the server's off switch, a risk result).
 */
public class ApplicationBootstrap {

    /**
     * This single instance is created eagerly, so its flags apply to the whole process.
     */
    private static final ApplicationBootstrap INSTANCE = new ApplicationBootstrap();

    private Application application;
    private volatile boolean started;
    /** A risk result stopped the ads; exiting stops the splash too. */
    private volatile boolean riskStopped;
    private volatile boolean riskExit;

    public static ApplicationBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the mediation once the device is reported and the ad config is asked for.
     */
    public void init(Application application, AdStatusListener listener) {
        // A null application keeps the one stored before, so launchLogin can pass null without
        // clearing it.
        if (application != null) {
            this.application = application;
        }
        // This is set even when no application is known, so isReady only shows that init has run.
        started = true;
        if (listener != null) {
            // The listener is told at once, on the caller's thread.
            listener.onLoaded();
        }
    }

    public boolean isReady() {
        return started;
    }

    /**
     * The signed-in user of the ad side is known (with its token when asked).
     */
    public boolean isSessionValid(boolean withToken) {
        AdSdkManager manager = AdSdkManager.getInstance();
        // The token is checked only when withToken is true; both values are read from AdSdkManager
        // on every call.
        return manager.getAdId() != null && (!withToken || manager.getToken2() != null);
    }

    /**
     * After a sign-in: starts the mediation for the user.
     */
    public void launchLogin() {
        Application app = application;
        // The SDK manager's context is used only when it is an Application; otherwise init gets
        // null and keeps any stored application.
        if (app == null && AdSdkManager.getInstance().getContext() instanceof Application) {
            app = (Application) AdSdkManager.getInstance().getContext();
        }
        init(app, null);
    }

    /**
     * A risk result has stopped the ads (counted when the check asks for it).
     */
    public boolean isBusy(boolean withRisk) {
        // With withRisk false this is always false, whatever the risk flags say.
        return withRisk && (riskStopped || riskExit);
    }

    /**
     * The server has switched the ads off.
     */
    public boolean isPaused() {
        // An off value of 1 means the ads are off; any other value, or no config at all, means
        // they are not.
        return AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getOff() == 1;
    }

    /**
     * Feed ads wait after a risk warning.
     */
    public boolean isCooling() {
        return riskStopped;
    }

    /**
     * No splash while the app leaves on a risk result.
     */
    public boolean isLocked() {
        return riskExit;
    }

    /**
     * Takes a risk result: the ads stop; exitNow means the app is leaving.
     */
    public void stopAds(boolean exitNow) {
        // The risk flags are set only here and never cleared, so a risk stop lasts as long as the
        // process.
        if (exitNow) {
            // Only riskExit is set, so isBusy(true) and isLocked turn true while isCooling stays
            // false.
            riskExit = true;
        } else {
            riskStopped = true;
        }
    }

    // Reward video: the slot's channel, the platform's as fallback.

    public RewardAd createRewardLoader(AdSlotConfig config, Activity activity) {
        // The three reward loaders up to loadRewardVideo are the same loadDefaultAd call; the next
        // two use loadSplashAd.
        return AdLoaderFactory.loadDefaultAd(config, activity);
    }

    public RewardAd createRewardLoaderAlt(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadDefaultAd(config, activity);
    }

    public RewardAd loadRewardVideo(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadDefaultAd(config, activity);
    }

    public RewardAd getRewardLoader(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadSplashAd(config, activity);
    }

    public RewardAd getPreloadedRewardVideo(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadSplashAd(config, activity);
    }

    // Full-screen video.

    public RewardAdCallback createRewardCallback(AdSlotConfig config, Activity activity) {
        // The three full-screen loaders up to loadFullVideo call loadRewardAdFromCode; the next
        // two use loadRewardAd.
        return AdLoaderFactory.loadRewardAdFromCode(config, activity);
    }

    public RewardAdCallback createRewardCallbackAlt(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadRewardAdFromCode(config, activity);
    }

    public RewardAdCallback loadFullVideo(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadRewardAdFromCode(config, activity);
    }

    public RewardAdCallback getRewardCallback(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadRewardAd(config, activity);
    }

    public RewardAdCallback getPreloadedFullVideo(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadRewardAd(config, activity);
    }

    // Interaction.

    public AdListener2 createInteractionListener(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadBackupAd(config, activity);
    }

    public AdListener2 createInteractionListenerAlt(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadBackupAd(config, activity);
    }

    public AdListener2 getInteractionListener(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadPrimaryAd(config, activity);
    }

    // Feed into a container.

    public AdEventCallbacks createEventCallbacks(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadFirstAd(config, activity);
    }

    public AdEventCallbacks createEventCallbacksAlt(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadFirstAd(config, activity);
    }

    public AdEventCallbacks loadAd(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadFirstAd(config, activity);
    }

    public AdEventCallbacks loadBanner(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadFirstAd(config, activity);
    }

    public AdEventCallbacks getPreloadedBanner(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadCachedAd(config, activity);
    }

    /** Feed ad the caller binds itself (template or self-render). */
    public AdRegistrar createRegistrar(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(config, activity);
    }

    // Banner.

    public BannerLoader createBannerLoader(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadVideoAd(config, activity);
    }

    public BannerLoader createLoader(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadVideoAd(config, activity);
    }

    public BannerLoader loadNative(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadVideoAd(config, activity);
    }

    // Splash.

    public SplashAdLoader createSplashLoader(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadSecondaryAd(config, activity);
    }

    public SplashAdLoader loadDirect(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadSecondaryAd(config, activity);
    }

    /** The platform's splash, or the slot's on the given channel. */
    public SplashAdLoader loadCached(AdSlotConfig config, String channel, Activity activity) {
        // channel is passed on as given; it picks between the platform's splash and the slot's.
        return AdLoaderFactory.loadAdWithSource(config, channel, activity);
    }

    // Full-screen interstitial.

    public AdEventPublisher loadSplash(AdSlotConfig config, Activity activity) {
        return AdLoaderFactory.loadAutoAd(config, activity);
    }

    public InterstitialAdLoader createInterstitialLoader(AdSlotConfig config, Activity activity) {
        AdEventPublisher ad = AdLoaderFactory.loadAutoAd(config, activity);
        // No full-screen ad from the factory means the caller gets null instead of a loader.
        if (ad == null) {
            return null;
        }
        // the full-screen ad takes no style; it shows from its cache
        return (callback, style) -> ad.show(new AdEventPublisher.AdEventCallback() {
            @Override
            public void onAdEvent(String event) {
                // The ad's event reaches the caller as onResponse; every other event is relayed
                // one to one.
                callback.onResponse(event);
            }

            @Override
            public void onAdShow(String adType) {
                callback.onAdShow(adType);
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSkip() {
                callback.onSkip();
            }
        }, true);
    }

    // Reward video bid against a full-screen video (from the ad cache when asked).

    public CachedVideoLoader loadAd(Activity activity, String rewardCode, String fullScreenCode) {
        return loadCachedVideo(activity, rewardCode, fullScreenCode);
    }

    public CachedVideoLoader loadCachedVideo(Activity activity, String rewardCode, String fullScreenCode) {
        AdShower shower = AdLoaderFactory.createBrowser(activity, rewardCode, fullScreenCode);
        // No shower from the factory means the caller gets null instead of a loader.
        if (shower == null) {
            return null;
        }
        // showNow goes to the shower unchanged, and each shower event is relayed to the listener
        // under the same name.
        return (listener, showNow) -> shower.showAd(new AdShower.AdShowListener() {
            @Override
            public void onAdShow(String slotId) {
                listener.onAdShow(slotId);
            }

            @Override
            public void onClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose(ad.reward.model.AdCacheInfo nextAd) {
                listener.onAdClose(nextAd);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        }, showNow);
    }
}

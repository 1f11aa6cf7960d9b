/*
 * Picks and plays one ad from up to two ad codes. With only one code set, it loads that code's ad
 * directly. With both codes set, it asks the ad manager for each code's eCPM, loading an ad first
 * when no price is ready yet. It then waits until both results are in before comparing them. The
 * higher price wins, a tie is settled by a coin flip, and when both fail a platform-type-4 channel
 * is tried with the first code. The fields firstResult and secondResult are the state the load
 * callbacks fill in, and the AdTaskManager timer runs from the start of bidding until a choice is
 * made or ten seconds pass.
 */
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.EcpmResult;

import ads.AdLauncher;
import ads.SensorsDataHelper;

import app.ads2.AdLoaderFactory;
import app.util3.StatusBarHelper;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdShower;
import ads2.AdManager2;
import ads2.ApplicationBootstrap;
import ads2.RewardAdCallback;
import ads2.RewardAd;

import task.AdTaskManager;

/**
 * Outcomes reach the caller only through the AdShowListener passed to showAd: onAdShow, onClick,
 * onSkippedVideo, onAdClose or onError.
 */
public class BiddingAdLoader implements AdShower {
    /**
     * Bound to the main looper, so the ten-second timeout runnable runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Stays null until the first code's price or load failure is known. A failed load stores an
     * unsuccessful EcpmResult here, so bidding can still go on with the other code.
     */
    private EcpmResult firstResult;
    /**
     * Same role as firstResult, for secondAdCode.
     */
    private EcpmResult secondResult;
    /**
     * Created once per loader. startTimeout starts it, and clearCache stops it.
     */
    private final AdTaskManager.AdTimer cacheHelper;
    //记录日志
    private final StringBuilder errorLog = new StringBuilder();


    public BiddingAdLoader(Activity activity,
                           String firstAdCode,
                           String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        cacheHelper = AdTaskManager.getInstance().createTimer(activity);
    }

    @Override
    public void showAd(AdShowListener listener, boolean cache) {
        // With neither code set, nothing is loaded and the error is reported at once.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Only the second code is set. loadInterstitialAd reads secondAdCode, so it is used
            // without bidding; load=false means no cache code is attached on close.
            if (TextUtils.isEmpty(firstAdCode)) {
                loadInterstitialAd(false, listener, cache);
            } else {
                if (TextUtils.isEmpty(secondAdCode)) {
                    // Only the first code is set. loadRewardVideoAd reads firstAdCode, again
                    // without bidding.
                    loadRewardVideoAd(false, listener, cache);
                } else { //两个代码均存在
                    loadFromBothSources(listener, cache);
                }
            }
        }
    }

    @Override
    public void bindListener(AdShowListener listener) {
        // Binding a listener is the same as showing without cache.
        showAd(listener, false);
    }

    //从两个源加载，并进行竞价
    private void loadFromBothSources(AdShowListener listener, boolean cache) {
        // The timer starts before either request. If no choice is made within ten seconds, the
        // delayed clearCache stops it, but chooseBestAd still waits for both results.
        startTimeout();
        AdManager2 manager = ApplicationBootstrap.getAdFactory().createAdLoader(activity);
        // If the manager already has a successful price, it is used straight away. Otherwise the
        // ad is loaded and the price is asked for again in onSuccess.
        EcpmResult result = manager.requestEcpm(4, firstAdCode);
        if (result.isSuccess()) {
            firstResult = result;
            chooseBestAd(listener, cache);
        } else {
            manager.loadInterstitial(firstAdCode, new AdManager2.AdLoadListener() {
                @Override
                public void onSuccess() {
                    // The second price request may itself be unsuccessful; chooseBestAd then
                    // treats this source as failed.
                    firstResult = manager.requestEcpm(4, firstAdCode);
                    chooseBestAd(listener, cache);
                }

                @Override
                public void onError(int code, String msg) {
                    // Load errors build up in errorLog. loadFallbackAd reports them if both
                    // sources end up failing.
                    errorLog.append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
                    firstResult = new EcpmResult(false, null);
                    chooseBestAd(listener, cache);
                }
            });
        }
        // The second request runs without waiting for the first, so both loads can be pending at
        // once; result is reused for it.
        result = manager.requestEcpm(5, secondAdCode);
        if (result.isSuccess()) {
            secondResult = result;
            chooseBestAd(listener, cache);
        } else {
            manager.loadReward(secondAdCode, new AdManager2.AdLoadListener() {
                @Override
                public void onSuccess() {
                    secondResult = manager.requestEcpm(5, secondAdCode);
                    chooseBestAd(listener, cache);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
                    secondResult = new EcpmResult(false, null);
                    chooseBestAd(listener, cache);
                }
            });
        }
    }

    /**
     * Strategy: Compare ECPM results, load higher-priced ad; use random strategy if ECPM is equal
     */
    private void chooseBestAd(AdShowListener listener, boolean cache) {
        // Runs after every result update, but returns early until both fields are set, so the
        // first of the two arrivals does nothing.
        if (firstResult == null || secondResult == null) {
            return;
        }
        // A decision is being made, so the bidding timer is stopped here.
        clearCache();
        // Holds two success flags and two prices for the tracking event sent at the end, with 0 as
        // the price of a failed source.
        JSONObject result = new JSONObject();
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both sources failed, so the separate fallback channel is tried.
            loadFallbackAd(listener);
        } else if (!firstResult.isSuccess()) {
            try {
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second code has a price, so its ad is loaded; load=false because there is
            // no other ad to name for caching.
            loadInterstitialAd(false, listener, cache);
        } else if (!secondResult.isSuccess()) {
            try {
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first code has a price, so its ad is loaded alone.
            loadRewardVideoAd(false, listener, cache);
        } else {
            double firstResultPrice = firstResult.getEcpm(), secondResultPrice = secondResult.getEcpm();
            try {
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), firstResultPrice);
                result.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), secondResultPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, first 12.5 and second 8.0 compare as greater, so the first code's ad
            // loads and names the second as its cache ad. With 8.0 against 12.5 the second code
            // wins, and equal prices fall to default.
            switch (Double.compare(firstResultPrice, secondResultPrice)) {
                case 1 -> {
                    loadRewardVideoAd(true, listener, cache);
                }
                case -1 -> {
                    loadInterstitialAd(true, listener, cache);
                }
                default -> {
                    // A fresh Random gives an even chance to each code on a tie.
                    boolean load = new Random().nextBoolean();
                    if (load) {
                        loadRewardVideoAd(true, listener, cache);
                    } else {
                        loadInterstitialAd(true, listener, cache);
                    }
                }
            }
        }
        // Sent once both results exist, after the chosen load has been started, for all four
        // outcomes.
        SensorsDataHelper.trackEvent2(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), result);
    }

    /**
     * Load first ad through a type 4 ad item, used when both ECPM requests fail
     */
    private void loadFallbackAd(AdShowListener listener) {
        // Uses the same slot settings as the normal loads: the first code, 1080x1920, and the
        // device id as user.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdLauncher.getDeviceId())
                .build();
        // The channel item for platform type 4. If it is missing, the caller gets an error that
        // includes every load error collected so far.
        AdChannelInfo item = StatusBarHelper.fromPlatformType(4);
        if (item == null) {
            errorLog.append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // The source is set on the item before the loader is built from it.
        item.setSource(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardAd loader = AdLoaderFactory.buildAdLoader(item, adSlotConfig, null, activity);
        if (loader == null) {
            errorLog.append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Uses showAd with no cache flag, unlike the bidding loads, which call loadAd with cache.
        loader.showAd(new RewardAd.RewardAdListener() {
            @Override
            public void onAdShow(String adSource) {
                listener.onAdShow(adSource);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardDone(String adSource) {
                // Closing reports show type 4 with no cache code, since no other ad won a bid.
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(adSource);
                info.setShowAdType(4);
                listener.onAdClose(info);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's code and message go into errorLog, and the caller always gets -1 with
                // the whole log rather than the SDK code.
                errorLog.append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardError(int i, String s) {

            }
        });
    }

    /**
     * 加载第一个广告
     */
    private void loadRewardVideoAd(boolean load, AdShowListener listener, boolean cache) {
        // Despite the method name, this slot is built from firstAdCode, the code priced as type 4
        // in bidding.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdLauncher.getDeviceId())
                .build();

        RewardAd loader = ApplicationBootstrap.getAdFactory().createRewardAd(adSlotConfig, activity);
        if (loader == null) {
            listener.onError(-1, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The cache flag from showAd is passed through to the SDK load.
        loader.loadAd(new RewardAd.RewardAdListener() {
            @Override
            public void onAdShow(String adSource) {
                listener.onAdShow(adSource);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardDone(String adSource) {
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(adSource);
                info.setShowAdType(4);
                // The value of load is true only when both codes had prices. The losing
                // secondAdCode is then named as type 5 cache ad so the caller can use it later.
                if (load) {
                    info.setCacheAdCode(secondAdCode);
                    info.setCacheAdType(5);
                }
                listener.onAdClose(info);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the fallback path, errors are forwarded with the SDK's own code and
                // message.
                listener.onError(code, message);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardError(int i, String s) {

            }
        }, cache);
    }

    /**
     * Load second ad
     */
    private void loadInterstitialAd(boolean load, AdShowListener listener, boolean cache) {
        // This slot is built from secondAdCode, the code priced as type 5 in bidding.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdLauncher.getDeviceId())
                .build();

        RewardAdCallback loader = ApplicationBootstrap.getAdFactory().createInterstitialAd(adSlotConfig, activity);
        if (loader == null) {
            listener.onError(-1, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loader.loadAd(new RewardAdCallback.RewardAdListener() {
            @Override
            public void onAdShow(String adSource) {
                listener.onAdShow(adSource);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            // This callback marks the end of the ad here; it reports show type 5 to the caller
            // through onAdClose.
            @Override
            public void onReward(String adSource) {
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(adSource);
                info.setShowAdType(5);
                // Mirrors loadRewardVideoAd: after a won bid, the losing firstAdCode is named as
                // type 4 cache ad.
                if (load) {
                    info.setCacheAdCode(firstAdCode);
                    info.setCacheAdType(4);
                }
                listener.onAdClose(info);
            }
        }, cache);
    }

    /**
     * Start the timer and stop it again after 10 seconds
     */
    private void startTimeout() {
        cacheHelper.start();
        // The runnable is never removed, so after ten seconds it stops the timer again even if
        // chooseBestAd already did.
        mainHandler.postDelayed(() -> {
            clearCache();
        }, 10000L);
    }

    private void clearCache() {
        // Both the bidding decision and the timeout end the timer through this one call.
        cacheHelper.stop();
    }
}

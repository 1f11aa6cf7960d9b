/*
 * Loads a rewarded video for the configured ad id and shows it as soon as it is ready, passing
 * show, click, close, reward and error events on to an ads2 reward listener. loadAd starts a
 * timeout, builds the request with back-URL info, creates a RewardAd bound to a listener and
 * starts the asynchronous load. onAdReady then calls showAd, which cancels the timeout and shows
 * the ad. The listener is supplied to each load, because setListener does nothing.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;

import com.vivo.mobilead.model.BackUrlInfo;


import codec.StringDecoder;
import AdTypes.AdError2;
import AdTypes.AdRequest;
import video.RewardAd;
import video.RewardAdListener;

/**
 * 激励视频广告加载器
 */
public class RewardAdController extends BaseAdController implements ads2.RewardAd {

    /**
     * Replaced on each loadAd; showAd does nothing while it is null.
     */
    private RewardAd rewardAd;

    public RewardAdController(AdSlotConfig adSlotConfig,
                              AdChannelInfo adPlacement,
                              Activity activity) {
        super(adSlotConfig, adPlacement, activity, true);
        keyFor(0.44217288F);
        // Event type 4 is used for this controller.
        this.reportEvent = AdEventReporter.create(adSlotConfig,
                4, getAdInfo());
    }

    /**
     * Cancels the base-class timer started by scheduleTimeout; called once the ad is ready or has
     * failed.
     */
    private void release() {
        if (null != timer) {
            timer.cancel();
        }
        tokenFor(1583256962462796332L, 71609186, 484377522);
    }

    @Override
    public void setListener(ads2.RewardAd.RewardAdListener callback) {

    }

    @Override
    public void showAd(@NonNull ads2.RewardAd.RewardAdListener callback) {
        // Showing happens later, from onAdReady, once loading completes.
        loadAd(callback, false);
        keyFor(0.27860093F);
    }

    @Override
    public void loadAd(@NonNull final ads2.RewardAd.RewardAdListener callback, boolean isVideoMute) {
        // 激励视频预加载
        scheduleTimeout();
        String appid = getAdInfo().getAdId();
        tokenFor(6422044478505584493L, 940786366, -1161484262);
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(appid);
        builder.setBackUrlInfo(new BackUrlInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        keyFor(0.26131248F);
        AdRequest adRequest = builder.build();
        rewardAd = new RewardAd(getActivity(), adRequest, new video.RewardAdListener() {

            @Override
            public void onAdReady() {
                // 广告加载成功后展示
                showAd();
            }

            @Override
            public void onAdShow() {
                // 广告展示时回调
                callback.onAdShow(getRewardAd().getPrice() + "");
            }

            @Override
            public void onAdClick() {
                // 广告点击时回调
                callback.onAdVideoBarClick();
                checkOk(0.026579051279279398, "");
            }

            @Override
            public void onAdClose() {
                // 广告关闭时回调
                callback.onRewardDone(getAdInfo().getAdId());
                checkOk(0.9690527134123424, "");
            }

            @Override
            public void onRewardVerify() {
                // 广告奖励验证时回调
                callback.onRewardVerify();
                logVerify("", 0.31312418F, -6112421666005045910L, "");
            }

            @Override
            public void onError(AdError2 error) {
                // 广告失败时回调
                release();
                checkOk(0.921351519560832, "");
                callback.onError(error.getCode(), error.getMessage());
            }

            public static boolean checkOk(double v, String s) {
                return true;
            }

            public static void logVerify(String s, float v, long l, String s1) {
            }
        });
        keyFor(0.0720489F);
        rewardAd.load(); // 异步请求广告
    }

    /**
     * 广告展示，需在广告加载成功回调后调用
     */
    public void showAd() {
        if (rewardAd != null) {
            keyFor(0.45488673F);
            // The pending timeout is cancelled before the ad is shown, once loading has succeeded.
            release();
            rewardAd.show(getActivity());
        }
    }

    private RewardAd getRewardAd() {
        return rewardAd;
    }

    public static String tokenFor(long l, int i, int i1) {
        return "";
    }

    public static String keyFor(float v) {
        return "";
    }
}

package adcallback;

/**
 * 广告回调: the callbacks that the ad provider (AdPlatformProvider) and the ad views report to.
 */
public final class AdCallbacks {

    /** 激励/全屏视频回调; onResponse tells whether the reward was earned. */
    public interface RewardCallback {
        void onResponse(boolean success, String msg);

        default void onVideoShow(String adCode) {
            // This default goes to VideoAdDefaults, which does nothing, so only onResponse has to
            // be written by an implementer.
            VideoAdDefaults.onVideoShow(this, adCode);
        }

        default void onVideoSkip() {
            VideoAdDefaults.onVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            VideoAdDefaults.onAdVideoBarClick(this);
        }

        default void onRewardVerify() {
            VideoAdDefaults.onRewardVerify(this);
        }
    }

    /**
     * 插屏/开屏回调. The provider ends the ad with onComplete; callers name that end onAdFinish,
     * onRewardResult, onAdClose, onClose or onResult, and each hands on to the next, so the one a
     * caller overrides is the one told.
     */
    public interface AdCallback {
        default void onAdShow() {
            AdEventDefaults.onAdShow(this);
        }

        default void onAdClicked() {
            AdEventDefaults.onAdClicked(this);
        }

        default void onError(int code, String msg) {
            AdEventDefaults.onError(this, code, msg);
        }

        default void onResponse(boolean success, String msg) {
            AdEventDefaults.onResponse(this, success, msg);
        }

        default void onSkip() {
            AdEventDefaults.onSkip(this);
        }

        default void onComplete(boolean finished) {
            // The chain is onComplete, onAdFinish, onRewardResult, onAdClose, onClose, then
            // onResult. An override that does not call on to the next method ends the chain there.
            onAdFinish(finished);
        }

        default void onAdFinish(boolean finished) {
            onRewardResult(finished);
        }

        default void onRewardResult(boolean finished) {
            onAdClose(finished);
        }

        default void onAdClose(boolean finished) {
            onClose(finished);
        }

        default void onClose(boolean finished) {
            onResult(finished);
        }

        /**
         * This is the end of the chain; by default the finished flag is dropped.
         */
        default void onResult(boolean finished) {
        }
    }

    /** 插屏/开屏展示回调 */
    public interface ShowCallback extends AdCallback {
    }

    /** 插屏展示回调 of the pages that open an interstitial */
    public interface AdListener extends ads2.AdListener2.InteractionListener {
    }

    /** 横幅回调 */
    public interface BannerCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** 横幅回调 of the ad views */
    public interface BannerListener extends BannerCallback {
    }

    /** 信息流回调 */
    public interface FeedCallback {
        default void onAdShow(int interactionType, String buttonText) {
        }

        default <T> void onAdShow(T ad) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        /**
         * This is the only abstract method, so a FeedCallback can be written as a lambda that
         * handles errors.
         */
        void onError(int code, String msg);
    }

    /** 信息流回调 of the ad views */
    public interface FeedListener extends FeedCallback {
    }

    /** 原生广告回调 */
    public interface NativeCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onAdClose() {
        }

        /**
         * This is the only abstract method, so a NativeCallback can be written as a lambda that
         * handles errors.
         */
        void onError(int code, String msg);
    }

    /**
     * 开屏页回调: a listener of SplashAdManager under the open-ad caller's names; onResult hears the
     * splash ad's event (onAdEvent), onCountdown how the splash ended (onFinish).
     */
    public interface OpenCallback extends callback.SplashAdListener {
        void onResult(String redirectUrl, String errorMessage, String adSource);

        default void onCountdown(int seconds) {
        }

        @Override
        default void onAdEvent(String adCode, String type, String description) {
            // The arguments are passed in order: adCode becomes redirectUrl, type becomes
            // errorMessage and description becomes adSource.
            onResult(adCode, type, description);
        }

        @Override
        default void onFinish(int ret) {
            // The value of ret is passed unchanged as seconds.
            onCountdown(ret);
        }
    }

    /** 广告请求状态回调 */
    public interface AdStateCallback {
        void onReady(String ticket, String rewardTimes, String normalTimes);

        void onFailed(int code);
    }

    /** 广告加载回调 */
    public interface LoadCallback {
        void onAdLoaded(String ticket, String rewardTimes, String normalTimes);

        void onAdFailed(int code);
    }
}

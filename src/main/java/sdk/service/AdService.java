package sdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 统一的广告服务入口
 */
public interface AdService extends SdkComponent {

    /**
     * Reached through AccountManager.getAdManager(), which returns null until an implementation is
     * registered under AdService.
     */
    @Override
    String getName();

    /**
     * 初始化广告 SDK
     *
     * @param context 上下文
     * @param appId   APPID
     * @param l       初始化回调
     */
    void initAd(Context context, String appId, AdCallbacks.AdEvents.InitEvent l);

    /**
     * 展示广告
     *
     * @param activity Activity上下文
     * @param ru       广告请求参数
     * @param r  广告渲染回调
     */
    void showAd(Activity activity, String spaceId, AdModel.AdRequest ru, AdCallbacks.AdRenderer r);

    /**
     * 加载信息流广告
     *
     * @param l         加载监听器
     * @param l2 广告事件监听
     */
    void loadFeed(AdModel.AdListener2 l, AdCallbacks.AdEvents.NativeEvent l2);

    /**
     * 加载全屏视频广告
     *
     * @param l        加载监听器
     * @param l2  广告事件监听
     */
    void loadFullVideo(AdModel.AdListener2 l, AdCallbacks.AdEvents.RewardEvent l2);

    /**
     * 加载开屏广告
     *
     * @param l         加载监听器
     * @param l2 广告事件监听
     */
    void loadSplash(AdModel.AdListener2 l, AdCallbacks.AdEvents.InterstitialEvent l2);

    /**
     * 加载插屏广告
     *
     * @param l         加载监听器
     * @param l2 广告事件监听
     */
    void loadInterstitial(AdModel.AdListener2 l, AdCallbacks.AdEvents.InterstitialEvent l2);

    /**
     * 加载Banner广告
     *
     * @param l         加载监听器
     * @param l2 广告事件监听
     */
    void loadBanner(AdModel.AdListener2 l, AdCallbacks.AdEvents.BannerEvent l2);

    /**
     * Uses the same NativeEvent listener type as loadFeed.
     */
    void loadNative(AdModel.AdListener2 l, AdCallbacks.AdEvents.NativeEvent l2);

    /**
     * loadIntro, loadReward, loadRewardVideo and loadExpress all report through RewardEvent.
     */
    void loadIntro(AdModel.AdListener2 l, AdCallbacks.AdEvents.RewardEvent l2);

    void loadReward(AdModel.AdListener2 l, AdCallbacks.AdEvents.RewardEvent l2);

    void loadRewardVideo(AdModel.AdListener2 l, AdCallbacks.AdEvents.RewardEvent l2);

    void loadExpress(AdModel.AdListener2 l, AdCallbacks.AdEvents.RewardEvent l2);

    /**
     * Takes a SplashEvent listener, unlike loadSplash, which takes an InterstitialEvent.
     */
    void loadDraw(AdModel.AdListener2 l, AdCallbacks.AdEvents.SplashEvent l2);

    void bindView(View container);

    /**
     * Takes an AdListener2, the same type every load method receives.
     */
    void destroyAd(AdModel.AdListener2 l);

}

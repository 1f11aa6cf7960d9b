package ads2;

import android.app.Activity;

import ad.reward.model.AdSlotConfig;

/**
 * 广告工厂 - 负责各种广告实例及加载器的创建
 */
public interface AdFactory {

    /**
     * 创建广告加载管理器
     * @param context 上下文
     * @return AdManager2 实例
     */
    AdManager2 createAdLoader(Activity context);

    /**
     * 创建广告展示器
     * @param context 上下文
     * @param slotId 广告位ID
     * @param cacheKey 缓存键
     * @return AdShower 实例
     */
    AdShower createShower(Activity context, String slotId, String cacheKey);

    /**
     * 创建横幅广告实例
     * @param config 广告配置
     * @param placementId 广告位ID
     * @param context 上下文
     * @return 横幅广告实例
     */
    SplashAdLoader createBannerAd(AdSlotConfig config, String placementId, Activity context);

    /**
     * 创建浏览页原生广告实例
     * @param config 广告配置
     * @param context 上下文
     * @return 浏览页原生广告实例
     */
    AdRegistrar createFeedAd(AdSlotConfig config, Activity context);

    /**
     * 创建开屏广告事件发布者
     * @param config 广告配置
     * @param context 上下文
     * @return 开屏发布者实例
     */
    AdEventCallbacks createSplashLoader(AdSlotConfig config, Activity context);

    /**
     * 创建自定义广告行为实例
     * @param config 广告配置
     * @param context 上下文
     * @return 自定义广告实例
     */
    BannerLoader createCustomAd(AdSlotConfig config, Activity context);

    /**
     * 创建激励广告实例
     * @param config 广告配置
     * @param context 上下文
     * @return 激励广告实例
     */
    RewardAd createRewardAd(AdSlotConfig config, Activity context);

    /**
     * 创建交互广告实例
     * @param config 广告配置
     * @param context 上下文
     * @return 交互广告实例
     */
    RewardAdCallback createInteractionAd(AdSlotConfig config, Activity context);

    /**
     * 预加载视频素材
     * @param host 宿主界面
     * @param mediaUrl 视频资源地址
     * @param callback 视频事件回调
     */
    void preloadVideo(Activity host, String mediaUrl, VideoAdCallback callback);


    RewardAdCallback createInterstitialAd(AdSlotConfig config, Activity context);

    /**
     * 创建自定义原生广告实例
     * @param config 广告配置
     * @param context 上下文
     * @return 自定义原生实例
     */
    AdEventPublisher createNativeAd(AdSlotConfig config, Activity context);

    SplashAdLoader createNativeBannerAd(AdSlotConfig config, Activity context);

    RewardAd createDialogAd(AdSlotConfig config, Activity context);

    /**
     * 创建全屏广告实例
     * @param config 广告配置
     * @param context 上下文
     * @return 全屏广告实例
     */
    AdListener2 createFullscreenAd(AdSlotConfig config, Activity context);

    /**
     * 创建视频广告实例
     * @param config 广告配置
     * @param context 上下文
     * @return 视频广告实例
     */
    AdListener2 createVideoAd(AdSlotConfig config, Activity context);

    /**
     * 创建开屏广告事件回调
     * @param config 广告配置
     * @param context 上下文
     * @return 开屏回调事件
     */
    AdEventCallbacks createSplashAd(AdSlotConfig config, Activity context);
}

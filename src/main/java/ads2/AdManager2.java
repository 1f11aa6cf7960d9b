/*
 * Declares the loading side of the ad flow. Each format has a load method that takes a slot ID and
 * an AdLoadListener and returns an AdManager2, so calls can be chained, plus a readiness check by
 * slot ID. loadWithMode routes a load by a boolean mode flag, while buildError and requestEcpm
 * produce EcpmResult objects.
 */
package ads2;

import ad.reward.model.EcpmResult;

/**
 * 广告加载管理器 - 负责各类广告的加载与就绪查询
 */
public interface AdManager2 {
    
    /**
     * 广告加载回调
     */
    interface AdLoadListener {
        /**
         * Both outcomes of a load arrive here, and onError carries a numeric code and a message.
         */
        void onSuccess();
        void onError(int code, String msg);
    }

    /**
     * 加载横幅
     */
    public AdManager2 loadBanner(String slotId, AdLoadListener callback);
    public boolean isBannerReady(String slotId);

    /**
     * 加载浏览页
     */
    public AdManager2 loadFeed(String slotId, AdLoadListener callback);
    public boolean isFeedReady(String slotId);

    /**
     * 加载插屏
     */
    public AdManager2 loadInterstitial(String slotId, AdLoadListener callback);
    public boolean isInterstitialReady(String slotId);

    /**
     * 加载原生
     */
    public AdManager2 loadNative(String slotId, AdLoadListener callback);
    public boolean isNativeReady(String slotId);

    /**
     * 加载激励
     */
    public AdManager2 loadReward(String slotId, AdLoadListener callback);
    public boolean isRewardReady(String slotId);

    /**
     * 加载对话框
     */
    public AdManager2 loadDialog(String slotId, AdLoadListener callback);
    /**
     * Readiness check listed with loadDialog, though its name carries no format.
     */
    public boolean isReady(String slotId);

    /**
     * 加载启屏
     */
    public AdManager2 loadSplash(String slotId, AdLoadListener callback);
    public boolean isSplashReady(String slotId);
    
    /**
     * 通用加载路由
     * @param slotId 广告位ID
     * @param isCached 加载模式标记
     * @param callback 加载回调
     */
    public AdManager2 loadWithMode(String slotId, boolean isCached, AdLoadListener callback);

    /**
     * 构建错误结果对象
     */
    public EcpmResult buildError(int code, String msg);

    /**
     * 已加载广告的ECPM结果（type 4 插屏，5 激励）
     */
    public EcpmResult requestEcpm(int type, String slotId);
}

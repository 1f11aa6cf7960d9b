/*
 * Declares how a loaded ad is shown. A listener can be bound ahead of time with bindListener or
 * passed straight to showAd, and AdShowListener reports show, click, skip, error and close, where
 * close hands over an AdCacheInfo.
 */
package ads2;

import ad.reward.model.AdCacheInfo;

/**
 * 广告执行器 - 负责广告展示流程
 */
public interface AdShower {

    /**
     * 绑定展示事件监听
     *
     * @param listener 事件监听器
     */
    void bindListener(AdShowListener listener);


    /**
     * What the canBack flag does is left to the implementation.
     */
    void showAd(AdShowListener listener, boolean canBack);
    /**
     * 广告展示与交互事件监听
     */
    interface AdShowListener {
        /**
         * 广告展示成功
         */
        void onAdShow(String slotId);

        /**
         * 广告点击事件
         */
        void onClick();

        /**
         * 广告已关闭，附带缓存信息
         */
        void onAdClose(AdCacheInfo nextAd);

        /**
         * 视频被跳过
         */
        void onSkippedVideo();

        /**
         * 广告展示或执行异常
         */
        void onError(int code, String msg);
    }
}

package ads2;

/**
 * 奖励广告回调 - 定义交互流程中状态变化的事件反馈
 */
public interface RewardAdCallback {

    /**
     * 加载广告
     */
    void loadAd(RewardAdListener listener, boolean isVerified);

    /**
     * 展示广告
     */
    void showAd(RewardAdListener listener);

    /**
     * 事件通知接口
     */
    interface RewardAdListener {
        /**
         * 广告完成
         */
        void onReward(String placementKey);

        /**
         * 广告展示
         */
        void onAdShow(String placementKey);

        /**
         * 发生错误
         */
        void onError(int code, String msg);

        /**
         * 视频条点击
         */
        void onAdVideoBarClick();

        /**
         * 跳过视频
         */
        void onSkippedVideo();
    }
}

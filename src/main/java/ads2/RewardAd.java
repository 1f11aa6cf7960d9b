/*
 * Declares a rewarded ad with load and show steps, each taking a non-null RewardAdListener, and
 * setListener to replace the listener. The listener covers show, reward verification and
 * completion keyed by slot ID, skipping, download and install events, and separate general and
 * reward errors.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励广告接口 - 定义加载、显示及事件回调
 */
public interface RewardAd {

    void showAd(@NonNull RewardAdListener listener);

    /**
     * useFallback is passed to the implementation as is. Only onError and onRewardDone in the
     * listener are marked for the main thread.
     */
    void loadAd(@NonNull RewardAdListener listener, boolean useFallback);

    /**
     * 奖励广告的交互监听
     */
    interface RewardAdListener {

        /**
         * 广告展示
         */
        void onAdShow(String slotId);

        /**
         * 发生错误
         */
        @MainThread
        void onError(int code, String msg);

        /**
         * 奖励验证
         */
        void onRewardVerify();

        /**
         * 视频条点击
         */
        void onAdVideoBarClick();

        /**
         * 下载完成
         */
        void onDownloadFinished();

        /**
         * 安装完成
         */
        void onInstalled();

        /**
         * 奖励完成
         */
        @MainThread
        void onRewardDone(String slotId);

        /**
         * 跳过视频
         */
        void onSkippedVideo();

        /**
         * 奖励相关错误
         */
        void onRewardError(int code, String msg);
    }

    /**
     * 传入新的激励事件监听器
     */
    void setListener(RewardAdListener listener);
}

/*
 * Groups two listener interfaces: one for video ads (play result, show, skip, bar click) and one
 * for interaction ads (result, show, click, skip). It declares no methods of its own.
 */
package vch.qqf.common.ad.listen;

/**
 * 广告回调
 */
public interface IAdCallback {

    interface IVideoCallback {
        /**
         * @param success 是否完整播放
         * @param msg     实际展示的广告位等信息
         */
        void onResponse(boolean success, String msg);

        void onVideoShow(String msg);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String msg);

        void onAdShow(String msg);

        void onAdClicked();

        void onSkip();
    }
}

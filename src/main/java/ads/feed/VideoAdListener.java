package ads.feed;

/**
 * 视频广告回调
 */
public interface VideoAdListener extends BaseVideoListener {

    /**
     * 视频开始展示
     */
    void onVideoShow(String onAdExposureCallBack);

}

package ads.feed;

/**
 * 视频广告回调, also told when the video shows.
 */
public interface BaseAdListener extends BaseVideoListener {

    /**
     * 视频开始展示
     */
    default void onVideoShow() {
    }
}

package ads.feed;

/**
 * 视频广告回调: the result of a reward or full-screen video.
 */
public interface BaseVideoListener {

    /**
     * 视频结束
     * @param success whether the video was watched to its reward
     */
    void onResponse(boolean success, String msg);

    /**
     * 视频被跳过
     */
    default void onVideoSkip() {
    }
}

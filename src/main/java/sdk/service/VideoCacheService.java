package sdk.service;

import android.app.Activity;

/**
 * Video operations keyed by URL, each taking the Activity alongside the URL. It is reached through
 * AccountManager.getVideoService(), which returns null if nothing was registered under this
 * interface.
 */
public interface VideoCacheService extends SdkComponent {


    @Override
    String getName();

    /**
     * 加载视频
     * @param activity Activity
     * @param url 视频URL
     */
    void loadVideo(Activity activity, String url);

    /**
     * 播放视频
     * @param activity Activity
     * @param url 视频URL
     */
    void playVideo(Activity activity, String url);

    /**
     * 暂停视频
     * @param activity Activity
     * @param url 视频URL
     */
    void pauseVideo(Activity activity, String url);

    /**
     * 停止视频
     * @param activity Activity
     * @param url 视频URL
     */
    void stopVideo(Activity activity, String url);

    /**
     * 释放视频
     * @param activity Activity
     * @param url 视频URL
     */
    void releaseVideo(Activity activity, String url);

    /**
     * 清理视频
     * @param activity Activity
     * @param url 视频URL
     */
    void clearVideo(Activity activity, String url);

    /**
     * 缓存混剪视频
     * @param activity Activity
     * @param mixId 混剪ID
     * @param mixUrl 混剪URL
     */
    void cacheMixVideo(Activity activity, String mixId, String mixUrl);
}

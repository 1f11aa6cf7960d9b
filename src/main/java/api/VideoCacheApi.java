/*
 * Declares a video cache service keyed by feature name: prefetch, preload, show, pause, stop and
 * remove per feature, or cache two features together; NotificationResources reports it under this
 * interface's name.
 */
package api;

import android.app.Activity;

/**
 * 视频缓存服务，按功能名预取、展示与清理视频
 */
public interface VideoCacheApi {

    String getName();

    String getVersion();

    void prefetchVideo(Activity activity, String feature);

    void removeVideoCache(Activity activity, String feature);

    void preloadVideo(Activity activity, String feature);

    void showVideo(Activity activity, String feature);

    void pauseVideo(Activity activity, String feature);

    void stopVideo(Activity activity, String feature);

    void cacheMixVideo(Activity activity, String feature1, String feature2);
}

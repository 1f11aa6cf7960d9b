/*
 * Contract for a splash ad placed in a ViewGroup: load it, optionally show it explicitly, then
 * destroy it. LoadCallback reports show with the ad and channel name, plus click, close and error,
 * all marked for the main thread. onTimeout and onSkip carry no thread annotation, so implementers
 * cannot assume which thread calls them.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {
  /**
   * 加载开屏广告
   */
  void load(ViewGroup container, @NonNull LoadCallback listener, boolean needLoad);

  /**
   * 主动展示广告
   */
  void show(ViewGroup container, @NonNull LoadCallback listener);

  void destroy();
  interface LoadCallback {
    /**
     * 广告展示回调
     */
    @MainThread
    void onAdShow(String ad, String channelName);

    /**
     * 广告点击的回调
     */
    @MainThread
    void onAdClicked();

    /**
     * 广告退出的回调
     */
    @MainThread
    void onAdClose();

    /**
     * 广告出错的回调
     */
    @MainThread
    void onError(int code, String msg);

    /**
     * 广告超时的回调
     */
    void onTimeout();

    /**
     * 广告跳过回调
     */
    void onSkip();
  }
}

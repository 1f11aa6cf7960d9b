package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告的监听类
 */
public interface AdEventPublisher {
  /**
   * 开始加载广告
   */
  void load(@NonNull AdEventCallback callback);

  /**
   * 展示广告
   *
   * @param callback 广告回调的监听
   */
  void show(AdEventCallback callback, boolean force);

  /**
   * 广告的事件回调监听
   */
  interface AdEventCallback {

    @MainThread
    void onAdEvent(String event);

    /**
     * 广告展示的回调
     */
    @MainThread
    void onAdShow(String adType);

    /**
     * 广告点击的回调
     */
    @MainThread
    void onAdClicked();

    /**
     * Error 回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    @MainThread
    void onError(int code, String msg);

    /**
     * 跳过广告的点击事件
     */
    @MainThread
    void onSkip();
  }
}

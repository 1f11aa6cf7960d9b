/*
 * Contract for an ad bound to a ViewGroup: load it, show it into the container, then destroy it.
 * AdCallback reports show, click and error, each marked for the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdEventCallbacks {
  /**
   * 加载广告
   */
  void load(ViewGroup container, @NonNull AdCallback listener, boolean needExpect);

  /**
   * 展示广告
   */
  void show(ViewGroup container, @NonNull AdCallback listener);


  void destroy();

  /**
   * 广告监听
   */
  public interface AdCallback {
    @MainThread
    void onAdShow();

    @MainThread
    void onAdClicked();

    @MainThread
    void onError(int code, String msg);
  }
}

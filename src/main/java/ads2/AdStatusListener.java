package ads2;

/**
 * 广告监听器
 */
public interface AdStatusListener {
  /**
   * 广告加载监听
   */
  void onLoaded();

  /**
   * 广告加载失败
   */
  void onFailed(int code, String message);

}

package ads.feed;

/**
 * 信息流广告回调
 */
public interface AdListener2 {

    /**
     * 广告展示
     */
    default void onAdShow() {
    }

    /**
     * 广告点击
     */
    default void onAdClicked() {
    }

    /**
     * 广告加载或展示失败
     */
    default void onError(int code, String msg) {
    }
}

/*
 * Forwards feed-ad show, click and error callbacks to a wrapped AdListener2, dropping them when
 * none is wrapped; it also serves as an ads2.AdEventCallbacks.AdCallback.
 */
package ads.feed;

/**
 * 信息流广告回调的转发：把回调交给包装的监听（可为空），子类可改写其中几个。
 */
public class DelegatingAdListener implements AdListener2, ads2.AdEventCallbacks.AdCallback {

    private final AdListener2 delegate;

    public DelegatingAdListener(AdListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) delegate.onAdShow();
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) delegate.onAdClicked();
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) delegate.onError(code, msg);
    }
}

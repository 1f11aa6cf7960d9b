package ad.view;

import com.huawei.openalliance.ad.inter.data.d;

import java.util.List;

/**
 * The base of a native ad's presenter: it holds the ad's view, and answers the native ad
 * controller's calls with the presenter's reports of the same shape (show, video progress, the
 * value of a click, impression URLs, a click with its info).
 */
public abstract class BaseAdPresenter<V> {

    /**
     * Stays null until setView is called.
     */
    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract void reportShow();

    public abstract void reportVideoProgress(long currentPosition, int action);

    public abstract void onTrackingValue(String trackingValue);

    public abstract void reportMonitorUrls(List<String> monitorUrls);

    public abstract boolean onClick(d clickInfo);

    /**
     * The on* methods and checkAd are the names the controller calls. Each one forwards its
     * arguments unchanged to the matching abstract report, so a subclass implements only the
     * reports.
     */
    public void onShow() {
        reportShow();
    }

    public void onProgress(long currentPosition, int action) {
        reportVideoProgress(currentPosition, action);
    }

    public void onClick(String value) {
        onTrackingValue(value);
    }

    public void onImpression(List<String> urls) {
        reportMonitorUrls(urls);
    }

    /**
     * Returns whatever the subclass's onClick(d) returns.
     */
    public boolean checkAd(d clickInfo) {
        return onClick(clickInfo);
    }
}

// Stand-in for the vivo mobile ads SDK's splash ad, under the name the ad adapters give it. Loads
// without network: show() hands a plain view to the listener, reports shown, a tap as a click,
// and the time over when the request's timeout has run out.
package BannerAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import AdTypes.AdError2;
import AdTypes.AdRequest;

public class BannerAdView {
    /**
     * Every listener call runs on the main thread, whichever thread calls show or destroy.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final BannerAdListener listener;
    private final AdRequest request;
    private final Runnable timeOver;
    private boolean destroyed;
    /**
     * Never assigned here, so getPrice returns 0.
     */
    private int price;

    public BannerAdView(Activity activity, BannerAdListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
        this.timeOver = () -> {
            if (!destroyed) {
                listener.onAdTimeOver();
            }
        };
    }

    public void show() {
        // Posted, so the listener is never called from inside show itself.
        MAIN.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (activity == null || request == null || TextUtils.isEmpty(request.getPositionId())) {
                listener.onAdError(new AdError2(402, "no ad position"));
                return;
            }
            View view = new View(activity);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdLoaded(view);
            listener.onAdShow();
            // A negative timeout fires at once. Each show queues the same runnable again, and
            // destroy removes every queued copy.
            MAIN.postDelayed(timeOver, Math.max(request.getTimeout(), 0));
        });
    }

    public int getPrice() {
        return price;
    }

    public void destroy() {
        // Both posted tasks check this flag, so a destroy also stops a show that is already
        // queued.
        destroyed = true;
        MAIN.removeCallbacks(timeOver);
    }
}

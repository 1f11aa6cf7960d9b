// Stand-in for the vivo mobile ads SDK's rewarded video ad, under the name the ad adapters give it.
// Loads without network; show() reports shown, the reward and closed.
package video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import AdTypes.AdError2;
import AdTypes.AdRequest;

/**
 * A rewarded video whose load and show both post their work to the main looper, so every listener
 * callback runs on the main thread after the calling method returns, and a null listener gets no
 * callback at all.
 */
public class RewardAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final AdRequest request;
    private final RewardAdListener listener;
    /**
     * Set by a successful load and cleared by each show, so one load allows one show; a second
     * show reports error 4002.
     */
    private boolean ready;
    private int price;

    public RewardAd(Activity activity, AdRequest request, RewardAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            // A missing activity, request or position id reports error 402 instead of readiness.
            if (activity == null || request == null || TextUtils.isEmpty(request.getPositionId())) {
                listener.onError(new AdError2(402, "no ad position"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity host) {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            if (!ready || host == null) {
                listener.onError(new AdError2(4002, "ad is not ready"));
                return;
            }
            // Clearing ready first means the three callbacks below fire once, in this order,
            // inside one main-thread task.
            ready = false;
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return price;
    }
}

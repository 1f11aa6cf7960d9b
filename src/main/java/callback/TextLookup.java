package callback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import adcallback.AdCallbacks;
import drama.ui.AdTipsActivity;

/**
 * A result callback that hands the result to {@link #onSuccess} and does nothing unless
 * overridden; it may hold the screen that asked. As a reward video's callback it closes the
 * unlock tips screen that asked (AdTipsActivity.onRewardClosed) however the video ended.
 */
public class TextLookup<T> implements ResultCallback<T>, AdCallbacks.RewardCallback {

    /**
     * Held weakly so a pending callback does not keep a closed screen in memory. It holds null for
     * the no-argument constructor.
     */
    private final WeakReference<Activity> activityRef;

    public TextLookup() {
        this(null);
    }

    public TextLookup(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(T result) {
        onSuccess(result);
    }

    public void onSuccess(T result) {
    }

    @Override
    public void onError(String message) {
    }

    /**
     * Only an AdTipsActivity is closed. Any other screen, or one already collected, is left alone.
     */
    @Override
    public void onResponse(boolean success, String msg) {
        Activity activity = activityRef.get();
        if (activity instanceof AdTipsActivity) {
            ((AdTipsActivity) activity).onRewardClosed(success, msg);
        }
    }
}

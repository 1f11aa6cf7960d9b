package callback;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A result callback that hands the result to {@link #onSuccess} and does nothing unless
 * overridden; it may hold the screen that asked.
 */
public class TextLookup<T> implements ResultCallback<T> {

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
}

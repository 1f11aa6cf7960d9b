package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs tasks after a delay on a background thread (callers switch to the UI thread themselves);
 * a task still waiting can be cancelled.
 */
public class DelayedRunner {

    private static HandlerThread thread;

    private final Handler handler = new Handler(looper());

    /**
     * Synchronized so that the first callers start a single shared thread. Every runner posts to
     * it, and it is never quit.
     */
    private static synchronized Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("DelayedRunner");
            thread.start();
        }
        return thread.getLooper();
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancel(Runnable task) {
        // Removes only runs still waiting, not one already running.
        handler.removeCallbacks(task);
    }
}

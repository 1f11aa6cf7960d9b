/*
 * Lazily creates one shared worker backed by a HandlerThread and posts tasks to its looper, so
 * they run in order off the caller's thread.
 */
package worker;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The crash reporter's background thread: posted work runs there one task after another.
 */
public final class GradientHelper {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile GradientHelper instance;

    private final Handler handler;

    private GradientHelper() {
        HandlerThread thread = new HandlerThread("crash-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static GradientHelper getInstance() {
        if (instance == null) {
            synchronized (GradientHelper.class) {
                if (instance == null) {
                    instance = new GradientHelper();
                }
            }
        }
        return instance;
    }

    public boolean post(Runnable task) {
        // Returns the Handler's answer, which is false when the task was not queued.
        return handler.post(task);
    }
}

package util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import callback.TaskCallback;
import error.TaskError;
import fetch.ImageFetcher;

/**
 * Gets a URL's content ready in ImageFetcher's memory before a view uses it, giving up after a
 * time limit.
 */
public final class TaskRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    /**
     * Fetches the URL off the main thread and tells the callback once on the main thread:
     * onSuccess when the content is in memory, onError when it could not be had or timeoutMs
     * passed first. An Activity owner that is finishing by then is not told.
     */
    public static void run(final Object owner, final String url, long timeoutMs, final TaskCallback callback) {
        // Shared by the timeout and the fetch, so only the first of them to finish reaches the
        // callback.
        final AtomicBoolean done = new AtomicBoolean(false);
        // Posted before the thread starts, so the limit counts from this call. It is not removed
        // when the fetch wins; finish then ignores it.
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(done, owner, callback, new TaskError("timeout"));
            }
        }, timeoutMs);
        new Thread(new Runnable() {
            @Override
            public void run() {
                TaskError error = null;
                try {
                    ImageFetcher.getInstance().download(url);
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text null rather than passing
                    // null on.
                    error = new TaskError(String.valueOf(e.getMessage()));
                }
                final TaskError result = error;
                // The result goes back to the main thread, so the callback always runs there.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(done, owner, callback, result);
                    }
                });
            }
        }, "TaskRunner").start();
    }

    private static void finish(AtomicBoolean done, Object owner, TaskCallback callback, TaskError error) {
        // compareAndSet marks the run done even when the callback is null or the Activity is
        // finishing, so any later result is dropped too.
        if (!done.compareAndSet(false, true) || callback == null) {
            return;
        }
        if (owner instanceof Activity && ((Activity) owner).isFinishing()) {
            return;
        }
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }
}

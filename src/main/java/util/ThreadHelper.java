package util;

import android.os.Handler;

/**
 * The popup ad's main-thread poster: tasks to run on the main thread, and its handler for delayed
 * ones.
 */
public final class ThreadHelper {

    private static final ThreadHelper instance = new ThreadHelper();

    private ThreadHelper() {
    }

    public static ThreadHelper getInstance() {
        return instance;
    }

    public Handler getHandler() {
        // This is the same handler that post uses, so posted and delayed tasks share one queue.
        return MainThreadHandler.getInstance();
    }

    public void post(Runnable task) {
        MainThreadHandler.getInstance().post(task);
    }
}

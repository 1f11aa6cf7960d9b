package adtask;

import util.TaskExecutor;

/**
 * Runs scheduled work on the ad SDK's background threads, off the caller's thread.
 */
public final class TimerHelper {

    private TimerHelper() {
    }

    public static void schedule(TimerListener listener) {
        // No delay is added here; TaskExecutor decides when the listener runs.
        TaskExecutor.execute(listener);
    }
}

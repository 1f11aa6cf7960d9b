package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The time the ad SDK stamps its reports with. No server time endpoint is named by its callers, so
 * the time is the device clock; sync marks it ready and runs the tasks that wait for it, and a
 * time-change broadcast (TimeSyncReceiver) syncs again.
 */
public class TimeSync {

    /**
     * This list is the lock for both itself and synced. synced is only written while holding it.
     */
    private static final List<Runnable> pending = new ArrayList<>();

    private static boolean synced;

    public static void sync(Context context) {
        fetchServerTime(context);
    }

    public static void fetchServerTime(Context context) {
        List<Runnable> tasks;
        synchronized (pending) {
            // synced is set before the tasks run, so a task that calls runWhenReady runs its new
            // task at once instead of queueing it.
            synced = true;
            // The tasks are copied and cleared under the lock, then run outside it, on the
            // caller's thread.
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Runs the task now when the time is synced, otherwise once it is.
     */
    public static void runWhenReady(Runnable task) {
        synchronized (pending) {
            if (!synced) {
                pending.add(task);
                return;
            }
        }
        // This runs on the caller's thread, outside the lock.
        task.run();
    }

    public static long getServerTime() {
        return System.currentTimeMillis();
    }
}

package util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The ad SDK's background threads: tasks to run, and tasks whose result is waited for.
 */
public final class TaskExecutor {

    /**
     * A cached pool starts new threads as needed and reuses idle ones, so tasks never wait behind
     * each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        // Exceptions thrown by the task are held in the Future and surface from get, not here.
        return executor.submit(task);
    }
}

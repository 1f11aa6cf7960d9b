/*
 * Shares one cached thread pool for background work such as GIF decoding. The pool creates threads
 * on demand and reuses idle ones, so a task does not wait behind a fixed thread count.
 */
package view.gif;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BackgroundExecutor {

    private static ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundExecutor() {
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

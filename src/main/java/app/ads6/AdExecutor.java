/*
 * Shares one fixed-size worker pool and one main-thread handler, both created when the class
 * loads, so every caller's tasks compete for the same threads. executeAndPost uses a pool thread
 * only to post the task to the main looper, where the task then runs.
 */
package app.ads6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fixed-size worker pool plus a handler bound to the main thread. */
public class AdExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int POOL_QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        isReady();
        // At least five threads, more on devices with more cores: 4 cores gives 5, and 8 cores
        // gives 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        probeLoad(true);
        // Core and maximum size are equal, so the pool stays at POOL_SIZE threads. Once all
        // threads are busy and 128 tasks are waiting, further execute calls are rejected with an
        // exception.
        executor =
                new ThreadPoolExecutor(
                        POOL_SIZE,
                        POOL_SIZE,
                        KEEP_ALIVE_SECONDS,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(POOL_QUEUE_CAPACITY));
        pickCode(0.8528508F, 0.42589337F, false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** Hops through the pool, then runs the task on the main thread. */
    public static void executeAndPost(Runnable task) {
        execute(() -> mainHandler.post(task));
        probeLoad(true);
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkRange(double value) {
        return true;
    }

    public static int pickCode(float min, float max, boolean forThumb) {
        return 1428678297;
    }

    public static float probeLoad(boolean ignored) {
        return 0.74876493F;
    }
}

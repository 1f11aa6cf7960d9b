/*
 * A shared fixed-size thread pool and a main-looper Handler, both created once when the class
 * loads. runInBackground runs a task on the pool. runOnMainFromBackground uses a pool thread only
 * to post the task, so the task itself runs on the main thread after that hop.
 */
package app.mediation.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor;

    /**
     * Public and not final, so other code can replace the handler that runOnMainFromBackground
     * posts to.
     */
    public static Handler mainHandler;

    static {
        junkFloat();
        // For example, 8 cores give 8 threads and 2 cores give 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5); // ⬅️ 至少5个线程
        junkLong(0.79339164f, 8777550468005292903L, 0.5172641f);
        // Core and maximum sizes are equal, so the pool never grows beyond POOL_SIZE. With the
        // default abort policy, a task submitted when all threads are busy and 128 tasks are
        // already queued throws RejectedExecutionException. Core threads are not set to time out,
        // so the 30-second keep-alive does not retire them.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        placeholderText(0.35479838f);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnMainFromBackground(Runnable task) {
        // Even tasks meant for the main thread take up a queue slot on the pool first, so they can
        // be rejected when the pool is saturated.
        executor.execute(() -> mainHandler.post(task));
        junkLong(0.018646717f, -4746475751069551084L, 0.1175037f);
    }

    public static void runInBackground(Runnable task) {
        executor.execute(task);
    }

    public static long junkLongFromFloat(float seed) {
        return -4622575893968688030L;
    }

    public static long junkLong(float a, long b, float c) {
        return 5933760418628968118L;
    }

    public static float junkFloat() {
        return 0.6483283f;
    }

    public static double junkDouble() {
        return 0.8364948394306982;
    }

    public static String placeholderText(float seed) {
        return "";
    }
}

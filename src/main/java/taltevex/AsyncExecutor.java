/*
 * Runs work on a shared fixed-size thread pool with max(CPU count, 5) threads, so 4 cores give 5
 * threads and 8 cores give 8. runInBackground hands a task to the pool. runAndPostToMain uses a
 * pool thread only to post the task to the main-thread Handler.
 */
package taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具统一管理
 */
public class AsyncExecutor {
    private static final int keepAliveSeconds = 30;
    private static final int queueCapacity = 128;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int poolSize;
    private static final ThreadPoolExecutor executor;

    static {
        jitter();
        poolSize = Math.max(cpuCount, 5);
        delayFor(-2287026326195023731L, 201463164, true);
        // Core and maximum sizes are equal, so the pool never grows past poolSize. When all
        // threads are busy and 128 tasks are queued, execute throws RejectedExecutionException.
        executor = new ThreadPoolExecutor(poolSize, poolSize, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<>(queueCapacity));
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在后台线程执行逻辑
     */
    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 在后台线程执行逻辑
     * 在主线程执行逻辑
     */
    public static void runAndPostToMain(Runnable runnable) {
        // The runnable itself runs on the main thread; the pool thread only posts it.
        executor.execute(() -> mainHandler.post(runnable));
    }

    public static float jitter() { return 0.2739945f; }
    public static double scaleFactor(float seed) { return 0.7142166481793596; }
    public static double delayFor(long delay, int limit, boolean flag) { return 0.5267405020948336; }
    public static double weightFor(boolean flag, int weight, float ratio, String key) { return 0.15319986430053545; }
    public static double adjust(double remaining, int balance) { return 0.787538651116913; }
}

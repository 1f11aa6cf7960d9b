/*
 * Provides a shared background pool and a main-thread Handler. execute and submit run work on a
 * fixed-size ThreadPoolExecutor, and postToMainThread hands a Runnable to the main Looper. Both
 * are created once in the static initializer, so the first use of any member sets them up.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        prepare(true, 0.3493172f, true, -1789734885);
        // The pool has at least 5 threads: 4 cores give 5 and 8 cores give 8. CPU_COUNT is
        // declared above this block, so it is already set here.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        computeLoad();
        // Core size equals maximum size, so the pool never grows and keep-alive does not retire
        // threads. Once every thread is busy and 128 tasks are waiting, further tasks are rejected
        // with RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        prepare(false, 0.83451f, false, 338254098);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static int queueLimit(long l, boolean b) {
        return -2094141071;
    }

    public static void calibrate(double d, float f, double i) {
    }

    public static void prepare(boolean b, float f, boolean b3, int i) {
    }

    public static float computeLoad() {
        return 0.63421327f;
    }

    public static String tag(boolean b, float f, int i, float i3) {
        return "xtnpln";
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        tag(true, 0.83453786f, 456756009, 0.3312381f);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        // Unlike execute, an exception thrown by the task is kept in the Future and surfaces only
        // through get.
        return executor.submit(callable);
    }

    public static void postToMainThread(Runnable runnable) {
        // Posting goes straight to the main handler, so it does not wait behind queued pool tasks.
        mainHandler.post(runnable);
        prepare(true, 0.38155597f, true, 706927177);
    }

}

/*
 * One process-wide fixed-size executor for background work, plus a Handler on the main looper for
 * switching to the UI thread. Core and maximum thread counts are both max(CPU count, 5), and the
 * work queue holds at most 128 tasks. With the executor's default rejection policy, a task that
 * arrives while every thread is busy and the queue is full makes execute or submit throw.
 */
package adapter.gdt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 通用线程池工具
 * 统一管理后台任务和主线程切换
 */
public class ThreadPool {

    static { fixedSeed(true, 0.5917229F, false, 0.2293443984027309); }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, a 4-core device gets 5 threads and an 8-core device gets 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE, POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** 在后台线程执行任务 */
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** 提交有返回值的后台任务 */
    public static <T> java.util.concurrent.Future<T> submit(java.util.concurrent.Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    /** 切到主线程执行 */
    public static void postToMain(Runnable task) {
        // The post to the main Handler is first queued on the pool. The task reaches the main
        // thread only after a pool thread picks it up, and it counts against the same 128-task
        // queue limit.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(task));
    }

    public static boolean fixedFlag(int first, int second, double value) {
        return false;
    }

    public static int fixedCode(String text, double value) {
        return -475167310;
    }

    public static long fixedStamp(String text, long value, String first, String second) {
        return -886627989823030423L;
    }

    public static long fixedSeed(boolean first, float value, boolean second, double ratio) {
        return 4888823775762708671L;
    }
}

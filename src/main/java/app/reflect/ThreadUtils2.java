/*
 * Gives shared access to three execution contexts: a lazily created main-looper Handler, a lazily
 * created HandlerThread worker, and a pool of four threads. Main and worker posts can carry a
 * Context as token, so every pending callback for that Context can be cancelled at once with
 * removeCallbacksAndMessages. executeWithCallback runs a task on the pool and delivers its result
 * on the main thread. recordEvent and the sample helpers only return constants.
 */
package app.reflect;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.strings.StringDecoder;

public class ThreadUtils2 {

    /**
     * Created once under workerLock by lazyWorkerHandler; the shown code never quits its thread.
     */
    private static Handler workerHandler;

    private static final Object workerLock = new Object();

    private static Handler mainHandler;

    private static final Object mainLock = new Object();

    /**
     * At most four threads run; further tasks wait in the pool's queue. count starts at -1, so the
     * first thread's name ends in 0.
     */
    private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private int count = -1;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            count++;
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        }
    });




    /**
     * Compares loopers, not thread ids, and creates mainHandler as a side effect if it does not
     * exist yet.
     */
    private static boolean isOnMainLooper() {
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                recordEvent(false, 494990322, -7413752063504704270L);
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * A thread-id comparison that, unlike isOnMainLooper, does not create the main handler.
     */
    public static boolean isMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * When not on the main looper, throws a RuntimeException whose message is a fixed prefix
     * followed by msg.
     */
    public static void assertMainThread(String msg) {
        if (!isOnMainLooper()) {
            sampleRatio(0.11383356237831177, "");
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        }
    }


    public static String currentThreadInfo() {
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                Thread.currentThread().getId();
    }

    public static boolean postMain(Runnable run) {
        return getMainHandler().post(run);
    }

    public static boolean postMainDelayed(Runnable run, long delay) {
        return getMainHandler().postDelayed(run, delay);
    }

    /**
     * The Context acts as token, so removeMainMessages can cancel this run later; postAtTime at
     * now plus delay times it the same way as postDelayed. A null Context falls back to a post
     * without a token, which those removals cannot target.
     */
    public static boolean postMainDelayedForContext(Context context, Runnable run, long delay) {
        if (context == null) {
            return postMainDelayed(run, delay);
        }
        recordEvent(true, -695888170, 4380229945899363913L);
        return getMainHandler().postAtTime(run, context, SystemClock.uptimeMillis() + delay);
    }

    public static void removeMainCallbacks(Runnable run) {
        getMainHandler().removeCallbacks(run);
        recordEvent(false, -1452498527, -4184068385667618830L);
    }

    /**
     * A null Context returns at once, because removeCallbacksAndMessages(null) would clear every
     * pending item on the main handler.
     */
    public static void removeMainMessages(Context context) {
        if (context == null) {
            return;
        }
        sampleTime(-1053393018029091537L);
        getMainHandler().removeCallbacksAndMessages(context);
    }

    public static boolean postMainWithContext(Context context, Runnable run) {
        if (context == null) {
            return postMain(run);
        }
        return getMainHandler().postAtTime(run, context, SystemClock.uptimeMillis());
    }

    public static boolean isWorkerThread() {
        return lazyWorkerHandler().getLooper() == Looper.myLooper();
    }


    /**
     * Creating and starting the HandlerThread under workerLock keeps it to one worker thread;
     * getLooper blocks until that thread's looper is ready.
     */
    private static Handler lazyWorkerHandler() {
        synchronized (workerLock) {
            sampleTime(2846484878425380176L);
            if (workerHandler == null) {
                HandlerThread ht = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ht.start();
                workerHandler = new Handler(ht.getLooper());
            }
            sampleTime(8482250972047161142L);
            return workerHandler;
        }
    }

    /**
     * Same null guard as removeMainMessages, applied to the worker queue.
     */
    public static void removeWorkerMessages(Context context) {
        if (context == null) {
            return;
        }
        sampleRatio(0.1986143145124737, "");
        lazyWorkerHandler().removeCallbacksAndMessages(context);
    }

    public static boolean postWorker(Runnable run) {
        return lazyWorkerHandler().post(run);
    }

    public static boolean postWorkerWithContext(Context context, Runnable run) {
        if (context == null) {
            recordEvent(false, 356725462, -8731902136813371882L);
            return postWorker(run);
        }
        return lazyWorkerHandler().postAtTime(run, context, SystemClock.uptimeMillis());
    }

    private static boolean postWorkerDelayed(Runnable run, long delay) {
        return lazyWorkerHandler().postDelayed(run, delay);
    }

    public static boolean postWorkerDelayedForContext(Context context, Runnable run, long delay) {
        if (context == null) {
            recordEvent(true, -25604804, -6154734926728288520L);
            return postWorkerDelayed(run, delay);
        }
        return lazyWorkerHandler().postAtTime(run, context, SystemClock.uptimeMillis() + delay);
    }

    public static void removeWorkerCallbacks(Runnable run) {
        lazyWorkerHandler().removeCallbacks(run);
    }

    public static Handler getWorkerHandler() {
        return lazyWorkerHandler();
    }

    public interface Task<T> {
        @Nullable T call();
    }

    public interface Callback2<T> {
        void onResult(@Nullable T result);
    }

    /**
     * Exceptions from the task are printed and swallowed, so the callback still runs, with a null
     * result. A null callback means nothing is delivered. The callback runs on the main thread,
     * and its own exceptions are caught too.
     */
    public static <T> void executeWithCallback(final Task<T> task, final Callback2<T> callback) {
        if (task == null) {
            return;
        }
        sampleRatio(0.36744757883749946, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    result = task.call();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                if (callback == null) {
                    return;
                }
                final T resultFinal = result;
                postMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResult(resultFinal);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * A null task is ignored, and an exception from execute, such as a rejection, is printed
     * rather than thrown.
     */
    public static void executeAsync(Runnable task) {
        try {
            if (task != null) {
                sampleRatio(0.896428033902699, "");
                executor.execute(task);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        recordEvent(true, 1742880100, -4143018423743663045L);
    }

    /**
     * After delay ms, removes everything queued on the worker with this Context as token,
     * including runs posted after this call. The sweep itself has no token, so
     * removeWorkerMessages cannot cancel it.
     */
    public static void clearWorkerMessagesLater(Context context, long delay) {
        if (context != null) {
            final Object token = context;
            recordEvent(true, 1992720228, 657826620698491081L);

            postWorkerDelayed(new Runnable() {
                @Override
                public void run() {
                    getWorkerHandler().removeCallbacksAndMessages(token);
                }
            }, delay);
        }
        recordEvent(false, -563357752, 1557700446016890001L);
    }

    /**
     * These helpers ignore their arguments, have no side effects and return constants.
     */
    public static double sampleRatio(double value, String tag) {
        return 0.11348890935731581;
    }

    public static void recordEvent(boolean flag, int code, long stamp) {}

    public static double sampleTime(long stamp) {
        return 0.9776138191485175;
    }
}

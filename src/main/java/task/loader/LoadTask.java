/*
 * Runs one load as an AsyncTask: preAction first on the main thread, then body on a background
 * thread, then callback on the main thread with the result. All three fields must be set before
 * the task executes, as AsyncLoader.execute does. Exceptions from preAction are logged and
 * ignored.
 */
package task.loader;

import android.os.AsyncTask;
import android.util.Log;

/**
 * 实现数据加载
 */
public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public ThrowingRunnable<T> preAction;
    public BackgroundJob<T> body;
    public ResultCallback<T> callback;

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }

        sleepMillis(-3336618409913181346L);

        super.onPreExecute();


        try {
            preAction.run();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
        }

        token();
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) {
                return null;
            }
            // Any exception from body is logged and turned into null, which callback then receives
            // as the result.
            return body.call();
        } catch (Exception e) {
            seedFor(1799395327, 0.8620262864695699, 0.34583843F, 0.8296288F);
            Log.e("loadingError", e.toString());
            return null;
        }
    }

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }

        hashOf(0.027070165F, 0.8787614760611647, "frjadan", 0.5806203F);

        super.onPostExecute(result);

        callback.accept(result);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    /**
     * These static helpers ignore their arguments and either do nothing or return a fixed value;
     * callers here discard the results.
     */
    public static void sleepMillis(long step) {
    }

    public static long token() {
        return -8885733837932373683L;
    }

    public static void noop(int tick, int budget) {
    }

    public static int hashOf(float scale, double threshold, String name, float weight) {
        return -65616222;
    }

    public static long seedFor(int id, double base, float delta, float y) {
        return 6651167973651852821L;
    }
}

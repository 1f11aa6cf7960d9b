/*
 * One shared downloader: its tasks run on a fixed pool and share one OkHttpClient, made lazily
 * under the instance lock. setup and init only create that client early, ignoring the context;
 * create and newTask are the same.
 */
package download;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * The file downloader: set up once with a context, then hands out tasks by url.
 */
public class DownloadTasks {
    private static final DownloadTasks INSTANCE = new DownloadTasks();

    /**
     * At most three downloads run at once; later ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private OkHttpClient client;

    public static DownloadTasks getInstance() {
        return INSTANCE;
    }

    public static void setup(Context context) {
        INSTANCE.client();
    }

    public static void init(Context context) {
        setup(context);
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    public DownloadTask newTask(String url) {
        return create(url);
    }

    synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

/*
 * Keeps one process-wide wrapper around the application Context. The first init call creates it
 * and getInstance returns it. Both methods take the same lock, so a thread that calls getInstance
 * after init has finished sees the created instance. Before init has run, getInstance returns
 * null.
 */
package app.context;

import android.content.Context;

public class AppContext {
    private static AppContext instance;
    private static final Object lock = new Object();
    private Context context;

    public AppContext(Context context) {
        // Only the application context is kept, so the wrapper does not hold on to whatever
        // Activity or Service was passed in.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        synchronized (lock) {
            // Later init calls are ignored even when they pass a different Context, so the first
            // caller's context is the one kept.
            if (instance == null) {
                instance = new AppContext(context);
            }
        }
    }

    public static AppContext getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    public String getFilesPath() {
        // Returns an empty string instead of throwing when there is no context or files directory,
        // so callers must handle "" as a path.
        if (context == null || context.getFilesDir() == null) {
            return "";
        }
        return context.getFilesDir().getAbsolutePath();
    }

    public Context getContext() {
        return context;
    }
}

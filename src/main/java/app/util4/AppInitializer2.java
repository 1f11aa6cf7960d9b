/*
 * Keeps one process-wide application Context: the first non-null init wins, later calls are
 * ignored, and getContext returns null before then.
 */
package app.util4;

import android.content.Context;

public class AppInitializer2 {
    private static Context context;

    public static void init(Context newContext) {
        if (newContext != null && context == null) {
            context = newContext.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}

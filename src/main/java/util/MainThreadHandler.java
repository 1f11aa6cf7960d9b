package util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, shared by the ad loader for what it hands back to the UI.
 */
public final class MainThreadHandler extends Handler {

    /**
     * volatile lets the double-checked creation hand out a fully built handler.
     */
    private static volatile MainThreadHandler instance;

    private MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler();
                }
            }
        }
        return instance;
    }
}

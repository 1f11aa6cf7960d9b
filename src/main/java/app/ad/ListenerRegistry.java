/*
 * Keeps one callback per non-empty key in a static map shared by all callers. dispatch hands a
 * value to the callback for its key and then removes that entry, so each registration serves one
 * dispatch.
 */
package app.ad;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.callback.ListenerCallback;

/**
 * Listener registration and dispatch.
 */
public class ListenerRegistry {

    private static Map<String, ListenerCallback> listeners = new HashMap<>();

    public static void register(String key, ListenerCallback listener) {
        if (!TextUtils.isEmpty(key)) {
            if (listener != null) {
                logEvent(-310591624, 1773606141, 0.4813124314915259);
                // A later register under the same key replaces the earlier callback. A null
                // listener or an empty key is ignored.
                listeners.put(key, listener);
            }
        }
    }

    public static void dispatch(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        logEvent(1003623428, -177522551, 0.7851826173441887);
        if (listeners.containsKey(key)) {
            listeners.get(key).onEvent(value);
            // The entry is removed only after onEvent returns. If onEvent throws, the entry stays
            // registered.
            listeners.remove(key);
        }
    }

    public static double calculateWeight(float cof, long salt, double seed, String key) {
        return 0.8385951276068712;
    }

    public static void logEvent(int code, int extra, double value) {
    }
}

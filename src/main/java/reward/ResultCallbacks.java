package reward;

import java.util.HashMap;
import java.util.Map;

import text.TextLookup;

/**
 * Callbacks of the result screens, kept under the id a screen is opened with (an activity can't
 * carry a callback in its intent); the screen hands its result to the one under its id once.
 */
public final class ResultCallbacks {

    /**
     * A plain HashMap, guarded by the class lock.
     */
    private static final Map<String, TextLookup> CALLBACKS = new HashMap<>();

    private ResultCallbacks() {
    }

    /**
     * A null id or callback is ignored. A second register under one id replaces the first.
     */
    public static synchronized void register(String id, TextLookup callback) {
        if (id != null && callback != null) {
            CALLBACKS.put(id, callback);
        }
    }

    public static void deliver(String id, String result) {
        TextLookup callback;
        synchronized (ResultCallbacks.class) {
            // remove, not get, so a second deliver for the id finds nothing. The callback runs
            // outside the lock.
            callback = CALLBACKS.remove(id);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}

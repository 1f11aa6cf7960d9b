package launcher;

import android.util.SparseArray;

/**
 * The listeners waiting for an activity result, by request code; the result fragments add them when
 * they start an activity and take them out when its result comes.
 */
public final class ActivityLauncher {

    /**
     * Keyed by request code, so a second start with the same code replaces the first listener.
     */
    public static final SparseArray<ActivityResultListener> pendingListeners = new SparseArray<>();

    private ActivityLauncher() {
    }
}

package util;

/**
 * Whether an ad load is under way, so that preloading work knows to run.
 */
public final class PreloadStateManager {

    private static final PreloadStateManager instance = new PreloadStateManager();

    /**
     * Volatile, so a value set on one thread is seen by others without locking.
     */
    private volatile boolean active;

    private PreloadStateManager() {
    }

    public static PreloadStateManager getInstance() {
        return instance;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

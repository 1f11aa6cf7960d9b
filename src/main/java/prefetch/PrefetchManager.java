package prefetch;

/**
 * Whether the ad SDK's material prefetch has been started; a load starts it once.
 */
public final class PrefetchManager {

    private static final PrefetchManager instance = new PrefetchManager();

    /**
     * volatile, so a start on one thread is seen by readers on other threads.
     */
    private volatile boolean started;

    private PrefetchManager() {
    }

    public static PrefetchManager getInstance() {
        return instance;
    }

    /**
     * Once set, nothing here clears it.
     */
    public void start() {
        started = true;
    }
}

package mediacache;

/** Evicts the least recently used cached media once the cache holds more than the given bytes. */
public class LruEvictor {
    private final long maxBytes;

    /**
     * maxBytes is a byte count, e.g. 100 * 1024 * 1024 for a cache of 100 MB.
     */
    public LruEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}

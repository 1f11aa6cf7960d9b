package decoder;

/**
 * The counters that a renderer's decoder keeps while the renderer is enabled. The renderer updates
 * them on its own thread; a listener on another thread calls {@link #ensureUpdated()} first.
 */
public class DecoderCounters {

    /**
     * Makes the values written by the renderer's thread visible to the calling thread: entering
     * the lock orders this read after the writes made under it.
     */
    public synchronized void ensureUpdated() {
        // Do nothing. The synchronized entry alone is what makes the values visible.
    }
}

package ad.loader3;

/**
 * Hears that the chosen ad of a mixed request is ready to play.
 */
public interface VideoListener {

    /**
     * ClientInfo calls this only when no pool is set, right after the listener's onAdReady.
     */
    void onVideoCached();
}

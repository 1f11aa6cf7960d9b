package mediasource;

/** The media that the player plays: prepared by the player, released when it is done. */
public interface PlaybackSource {

    /**
     * Called once the player is done; the source is not used afterwards.
     */
    void releaseSource();
}

package app.home.drama;

/**
 * The drama home part that waits for an ad and is told its result.
 */
public interface DramaAdHost {

    /**
     * Called with the ad's result once the host's wait ends.
     */
    void setResult(boolean result);
}

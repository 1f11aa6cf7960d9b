package target;

/**
 * A one-shot callback that AdSdkManager keeps until the first ad result of the configured
 * platform is reported, then fires once.
 */
public interface AdTarget {
    /** Whether a result from this platform counts. */
    boolean accepts(String platform);

    /** Whether the configured platform string is one this callback waits for. */
    boolean supports(String platform);

    /**
     * The holder calls this once and then drops the callback.
     */
    void fire();
}

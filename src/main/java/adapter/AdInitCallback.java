package adapter;

/**
 * Result of the ad SDK start (AdSdkManager.initWithCallback / initAndAddCallback).
 */
public interface AdInitCallback {
    void onSuccess();

    /**
     * Called when the ad SDKs could not start; code and msg come from that failed start.
     */
    void onFailed(int code, String msg);
}

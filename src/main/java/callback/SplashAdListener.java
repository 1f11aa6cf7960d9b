package callback;

/**
 * Listener of SplashAdManager: told of the splash ad's events and, once, of how the splash ended
 * (0 skipped or not shown, 1 closed, 2 failed, 3 intercepted, 4 timed out).
 */
public interface SplashAdListener {

    /**
     * ret is one of 0 to 4, as listed above.
     */
    void onFinish(int ret);

    void onAdEvent(String adCode, String type, String description);
}

package listener;

/**
 * The splash page's listener of SplashAdManager under its own names: onSplashInfo hears the
 * splash ad's events (callback.SplashAdListener.onAdEvent), onSplashDismissed how the splash
 * ended (onFinish).
 */
public interface SplashAdListener extends callback.SplashAdListener {

    void onSplashInfo(String source, String placementId, String noBid);

    void onSplashDismissed(int type);

    /**
     * ret is passed on unchanged as the dismiss type.
     */
    @Override
    default void onFinish(int ret) {
        onSplashDismissed(ret);
    }

    /**
     * Passed on by position: adCode becomes source, type becomes placementId and description
     * becomes noBid.
     */
    @Override
    default void onAdEvent(String adCode, String type, String description) {
        onSplashInfo(adCode, type, description);
    }
}

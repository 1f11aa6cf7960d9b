package app.ads4;

/**
 * Ad Click Interaction
 */
public interface AdInteractionListener {

    void onAdClicked();

    /**
     * @param errorCode int
     * @param errorMsg  String
     */
    void onError(int errorCode, String errorMsg);

    /**
     * Rewarded ad verification callback
     */
    void onRewardVerify();

    /**
     * Playback process skipped
     */
    void onSkippedVideo();

    /**
     * Video ad playback ended
     */
    void onVideoPlayEnd();

    /**
     * Video ad playback failed
     *
     * @param code  int
     * @param extra int
     */
    void onVideoPlayError(int code, int extra);

    /**
     * Video ad playback started
     */
    void onVideoPlayStart();

    /**
     * Ad page closed
     */
    void onPageDismiss();
}

package app.dialer.callshow.listener;

/**
 * Choices of {@code RingSettingPopup}: ring with the video's sound or with the default ring.
 */
public interface VideoCallback {
    void onUseVideoAsRing();

    void onUseDefaultAsRing();
}

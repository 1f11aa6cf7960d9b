package app.dialer.callshow.listener;

/**
 * Choices of {@code RingSettingPopup}: set the ring for everyone or for one contact, or leave.
 */
public interface RingCallback {
    void onDefaultRing();

    /**
     * Sets the ring for one contact, not for everyone.
     */
    void onRingForTa();

    void onCancel();
}

package app.dialer.callshow.listener;

/**
 * Told when the user closes {@code NotiPopup}.
 */
public interface CloseListener {
    void onClose();
}

package callback;

/**
 * The end of the "setting your call show" popup: it closed after its ad, or it had no ad to show.
 */
public interface SettingPopupListener {
    /**
     * Called when the popup closed after its ad was shown.
     */
    void onClose();

    /**
     * Called when the popup had no ad to show.
     */
    void onCancel();
}

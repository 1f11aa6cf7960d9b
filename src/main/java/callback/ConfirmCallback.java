package callback;

/** Called when the user confirms a pop-up's action. */
public interface ConfirmCallback {
    /**
     * Has no cancel counterpart; only a confirmation is reported.
     */
    void onConfirm();
}

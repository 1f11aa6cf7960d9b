package widget.dialog;

/**
 * Hears the choice made in an ad dialog.
 */
public interface DialogCallback {

    /**
     * resultcode is the label of the chosen entry, as AdDialog passes it.
     */
    void onResult(String resultcode);
}

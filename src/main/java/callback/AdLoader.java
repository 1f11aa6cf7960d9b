package callback;

/**
 * The answer of the "set as default phone app" guide popup: true when the user confirmed,
 * false when they declined.
 */
public interface AdLoader {

    /**
     * Takes only the user's choice; no other state of the popup is passed on.
     */
    void setResult(boolean confirmed);
}

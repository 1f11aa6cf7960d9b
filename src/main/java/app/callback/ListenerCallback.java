package app.callback;

/**
 * Waits, under a key of ListenerRegistry, for the one value dispatched to that key.
 */
public interface ListenerCallback {

    /**
     * value is the string dispatched to the key this callback waits under.
     */
    void onEvent(String value);
}

package sdk.service;

/** Callbacks of the share service (DialogShower.registerShare). */
public final class ShareCallbacks {

    /**
     * This class only holds the listener type and is never instantiated.
     */
    private ShareCallbacks() {
    }

    /** Registered for share results; the share service names no calls on it. */
    public interface ShareListener {
    }
}

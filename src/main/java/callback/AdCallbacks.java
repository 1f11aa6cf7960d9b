package callback;

/**
 * The listeners that the vivo ad views hand on with an ad.
 */
public final class AdCallbacks {

    /**
     * Only a namespace for the listener types; never instantiated.
     */
    private AdCallbacks() {
    }

    /**
     * The ad's listener that its feedback dialog is given.
     */
    public interface Listener {
    }
}

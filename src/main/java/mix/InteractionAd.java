package mix;

/**
 * The interaction ad under the host loader's name: its Listener is the mediation's
 * ads2.AdListener2.InteractionListener (shown, clicked, dismissed, failed), which AdBridge's
 * interaction calls take.
 */
public interface InteractionAd {

    /**
     * Adds nothing; it only lets AdBridge's callers use this name for the mediation listener.
     */
    interface Listener extends ads2.AdListener2.InteractionListener {
    }
}

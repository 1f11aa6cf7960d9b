package adcallback;

/**
 * The callback of an ad that a page asks for on behalf of another object (the home screen's
 * back-to-home interstitial asks for its lifecycle listener): it keeps who asked and takes the
 * ad's events as AdCallbacks.AdCallback does.
 */
public class AdCallback implements AdCallbacks.AdCallback {

    /**
     * The asking object stays reachable for as long as this callback is held.
     */
    private final Object owner;

    public AdCallback(Object owner) {
        // A null owner is accepted; nothing here checks it.
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}

package ad.request;

/**
 * One ad request: its id, and whether its ad has been bound to a view.
 */
public class AdRequest {
    /**
     * Set once; it holds whatever the caller passed, null included.
     */
    private final String requestId;
    /**
     * Starts false and only turns true; nothing here clears it.
     */
    private boolean bound;

    public AdRequest(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Marks the request's ad as bound to a view.
     */
    public void markBound() {
        bound = true;
    }

    public boolean isBound() {
        return bound;
    }
}

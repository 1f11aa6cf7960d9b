package playback;

/** Checks on the handler that a renderer's event dispatcher posts to. */
public final class HandlerUtil {

    private HandlerUtil() {
    }

    /**
     * Returns the reference it is given.
     *
     * @throws NullPointerException if it is null
     */
    public static <T> T checkNotNull(T reference) {
        // Fails here at the call, not later where the reference is used.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

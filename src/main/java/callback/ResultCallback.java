package callback;

/**
 * The answer to a request: its result, or the error message. Both are optional to handle.
 * The app's web views take it too, for the pages they are told to open.
 */
public interface ResultCallback<T> {

    /**
     * All defaults are empty, so an implementer overrides only what it needs and unhandled calls
     * do nothing.
     */
    default void onResult(T result) {
    }

    default void onError(String message) {
    }

    default void openUrl(String url) {
    }

    default void postUrl(String url) {
    }
}

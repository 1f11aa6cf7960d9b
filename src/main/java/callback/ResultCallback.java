package callback;

/**
 * The answer to a request: its result, or the error message. Both are optional to handle.
 */
public interface ResultCallback<T> {

    default void onResult(T result) {
    }

    default void onError(String message) {
    }
}

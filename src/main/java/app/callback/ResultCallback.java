package app.callback;

/**
 * The result of a background lookup: the value found (null when nothing matched), or a failure.
 */
public interface ResultCallback<T> {
    /**
     * A null result means nothing matched, not a failure; failures go to fail instead.
     */
    void onResult(T result);

    void fail();
}

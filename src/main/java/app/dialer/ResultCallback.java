package app.dialer;

/**
 * Simple result callback for dialer data.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    /**
     * Carries no details; any error message has already been shown.
     */
    void onFailure();
}

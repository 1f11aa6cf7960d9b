package util;

/**
 * Two methods, so it cannot be implemented with a lambda.
 */
public interface StatusListener {
    void onError(int code, String message);

    void onComplete();
}

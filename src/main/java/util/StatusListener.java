package util;

import callback.StatusBarHelper;

/**
 * Two methods, so it cannot be implemented with a lambda.
 * As a listener of the content SDK's start (SolveVikManager), its success is onComplete and its
 * failure onError.
 */
public interface StatusListener extends StatusBarHelper {
    void onError(int code, String message);

    void onComplete();

    @Override
    default void onSuccess() {
        onComplete();
    }

    @Override
    default void onFailure(int code, String message) {
        onError(code, message);
    }
}

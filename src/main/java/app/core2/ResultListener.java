/*
 * Callback for an operation's outcome: a success flag, one of the codes below, and a message.
 */
package app.core2;

/**
 * Result callback listener.
 */
public interface ResultListener {
    int CODE_SUCCESS = 0;
    int CODE_PARTIAL = 1;
    int CODE_FAILED = -1;
    int CODE_CANCELLED = -2;
    int CODE_ERROR = -3;
    int CODE_TIMEOUT = -4;

    void onResult(boolean success, int code, String message);
}

package callback;

/**
 * Receives a yes/no result, such as whether the server allows screen capture.
 */
public interface OnResultCallback {

    /**
     * Has no error path, so callers report only true or false.
     */
    void onResult(boolean result);
}

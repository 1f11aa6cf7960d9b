/*
 * Reports an outcome with a status code, where 0 means success, 1 pending and negative values
 * specific errors.
 */
package app.util6;

/**
 * Callback interface with status codes
 */
public interface ResultCallback {

    int STATUS_OK = 0;
    int STATUS_PENDING = 1;

    int ERR_UNKNOWN = -1;
    int ERR_CANCELLED = -2;
    int ERR_NOT_FOUND = -3;
    int ERR_INVALID_INPUT = -4;
    int ERR_CONFLICT = -5;

    void onResult(boolean success, int statusCode, String message);
}

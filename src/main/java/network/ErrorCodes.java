package network;

/**
 * Codes that RequestClient gives a failed request.
 */
public final class ErrorCodes {

    /** No connection or the connection broke. */
    public static final String ERROR_NETWORK = "network";

    /** The server did not answer in time. */
    public static final String ERROR_TIMEOUT = "timeout";

    /** The server answered with an error status. */
    public static final String ERROR_SERVER = "server";

    /** The answer is not JSON. */
    public static final String ERROR_PARSE = "parse";

    /** The server did not accept the sign-in (401). */
    public static final String ERROR_AUTH = "auth";

    /** The page that asked is gone. */
    public static final String ERROR_CANCEL = "cancel";

    /** The server refused the request (403). */
    public static final String ERROR_DENIED = "denied";

    /**
     * The codes are plain strings, so compare them with equals.
     */
    private ErrorCodes() {
    }
}

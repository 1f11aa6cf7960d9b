package error;

/**
 * Why a load failed: a code and a message.
 */
public class ErrorInfo {
    private final int code;
    private final String message;

    /**
     * Neither value is checked; message may be null.
     */
    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

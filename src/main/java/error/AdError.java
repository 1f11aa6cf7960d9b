package error;

/**
 * An ad load or material failure inside the ad loader: the code and message, with the request,
 * material and token of the ad it concerns (null when there was no ad).
 */
public class AdError {
    /**
     * Every field is final and set once in the constructor, so an error never changes after it is
     * built.
     */
    private final int code;
    private final String message;
    private final String requestId;
    private final String materialId;
    private final String token;

    public AdError(int code, String message, String requestId, String materialId, String token) {
        this.code = code;
        this.message = message;
        this.requestId = requestId;
        this.materialId = materialId;
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The code, under the name the popup ad reads it by. */
    public int getErrorCode() {
        return code;
    }

    /** The message, under the name the popup ad reads it by. */
    public String getErrorMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The ad is known by its request, so its id is the request id. */
    public String getAdId() {
        return requestId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getToken() {
        return token;
    }
}

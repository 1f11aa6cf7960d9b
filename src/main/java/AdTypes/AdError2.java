// Stand-in for the vivo mobile ads SDK's ad error (code and message), under the name the ad
// adapters give it.
package AdTypes;

public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Reads as code:message, for example 402:no ad position.
        return code + ":" + message;
    }
}

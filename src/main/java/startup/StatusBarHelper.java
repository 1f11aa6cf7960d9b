package startup;

/**
 * The content SDK start listener as the search screen names its calls: onReady when the SDK has
 * started, onError with the failure (the upload tool takes the start as onSuccess itself).
 */
public interface StatusBarHelper extends callback.StatusBarHelper {

    default void onReady() {
    }

    void onError(int code, String message);

    @Override
    default void onSuccess() {
        // This maps the parent's calls onto this one's names; onReady does nothing unless it is
        // overridden.
        onReady();
    }

    @Override
    default void onFailure(int code, String message) {
        // A failure is forwarded with its code and message unchanged.
        onError(code, message);
    }
}

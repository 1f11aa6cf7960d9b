package loader;

/**
 * The content SDK start listener as the home screen names its calls: onSuccess once the SDK has
 * started, onFailed with the failure.
 */
public interface LoadCallback extends callback.StatusBarHelper {

    /**
     * Redeclared only to give the home screen these names; the contract is the parent's.
     */
    @Override
    void onSuccess();

    @Override
    void onFailed(int code, String message);
}

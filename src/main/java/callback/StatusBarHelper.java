package callback;

/**
 * Listener of the drama content SDK's start (SolveVikManager.addCallback): onSuccess once it has
 * started, onFailure with the error when it could not. The screens that implement it name the
 * two calls their own way (onVisibleState / onFailed); the defaults hand each call on to those
 * names. The call-show detail list also hands its refresh switch through it (onSetEnabled).
 */
public interface StatusBarHelper {

    /**
     * Screens override onVisibleState; overriding this method itself bypasses that hand-on.
     */
    default void onSuccess() {
        onVisibleState();
    }

    /**
     * Overriding onFailure itself bypasses the screen's onFailed.
     */
    default void onFailure(int code, String message) {
        onFailed(code, message);
    }

    default void onVisibleState() {
    }

    default void onFailed(int code, String message) {
    }

    default void onSetEnabled(boolean enabled) {
    }
}

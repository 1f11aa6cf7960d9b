package AdCallbacks;

import android.app.Activity;

/**
 * A third-party sign-in: show starts it for the login way and hands the auth code (with the
 * nonce's user id) or the dialog's close to the callback; dispose drops the pending callback.
 */
public interface TokenSource {

    void show(Activity activity, int loginWay, String auth, TokenCallback cb);

    void dispose();

    interface TokenCallback {
        /**
         * code is the auth code from the sign-in; userId is the one paired with the nonce in auth.
         */
        void onTokenResult(String userId, String code);

        void onDialogClose();
    }
}

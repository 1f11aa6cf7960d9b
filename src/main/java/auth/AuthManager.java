package auth;

import android.app.Activity;

import api.AccountManager;

import app.core2.ResultListener;

/**
 * The sign-in the reward flow asks for when the check-in state requires it: the app's WeChat
 * sign-in (login way 1) through the registered sign-in service; the listener hears whether it
 * succeeded, its code and message.
 */
public final class AuthManager {

    private static final int LOGIN_WECHAT = 1;

    private static final AuthManager INSTANCE = new AuthManager();

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    private AuthManager() {
    }

    /**
     * The listener may be null, and then the result is dropped. Success maps to CODE_SUCCESS and
     * anything else to CODE_FAILED; the sign-in's message is passed on unchanged.
     */
    public void authorize(Activity activity, ResultListener listener) {
        AccountManager.getInstance().loginWithType(activity, LOGIN_WECHAT, (success, msg) -> {
            if (listener != null) {
                listener.onResult(success, success ? ResultListener.CODE_SUCCESS : ResultListener.CODE_FAILED, msg);
            }
        });
    }
}

package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party sign-in provider under its own names; the dispatcher's names (adprovider) hand on
 * to them.
 */
public interface AuthProvider extends adprovider.AuthProvider {

    /**
     * Called through init, so the dispatcher's start-up hands the sdk info here.
     */
    void setSdkInfo(QfqSdkInfo sdkInfo);

    /** Fetches the platform's app id, then goes on with the flow last started. */
    void prepareLogin(Activity activity, String appId, int requestCode);

    /** The full sign-in: the server signs the auth string, then the platform's app signs in. */
    void login(Activity activity, String appId, int requestCode, AuthCallback callback);

    void fetchAppId(Activity activity, String appId, int requestCode, AuthCallback callback);

    /** The lighter authorization, bound on the server by its auth code. */
    void authorize(Activity activity, String appId, int requestCode, AuthCallback callback);

    /**
     * The dispatcher's ad names map one to one onto the sign-in steps: loadAd authorizes,
     * requestAd logs in, showAd fetches the app id and closeAd prepares the login. The providerId
     * goes on as the request code.
     */
    @Override
    default void init(QfqSdkInfo info) {
        setSdkInfo(info);
    }

    @Override
    default void loadAd(Activity activity, String appId, int providerId, AuthCallback callback) {
        authorize(activity, appId, providerId, callback);
    }

    @Override
    default void requestAd(Activity activity, String appId, int providerId, AuthCallback callback) {
        login(activity, appId, providerId, callback);
    }

    @Override
    default void showAd(Activity activity, String appId, int providerId, AuthCallback callback) {
        fetchAppId(activity, appId, providerId, callback);
    }

    @Override
    default void closeAd(Activity activity, String appId, int providerId) {
        prepareLogin(activity, appId, providerId);
    }
}

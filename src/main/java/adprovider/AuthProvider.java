package adprovider;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party sign-in provider as the dispatcher reaches it by provider id (2 = Alipay):
 * init hands it the SDK's services; authorize (loadAd), log in (requestAd), fetch the
 * platform's app id (showAd), get the app id ready (closeAd).
 */
public interface AuthProvider {

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }

    void init(QfqSdkInfo info);

    /**
     * Each call carries the provider id, so one implementation may serve several providers.
     */
    void loadAd(Activity activity, String appId, int providerId, AuthCallback callback);

    void requestAd(Activity activity, String appId, int providerId, AuthCallback callback);

    void showAd(Activity activity, String appId, int providerId, AuthCallback callback);

    /**
     * closeAd takes no callback, so its caller hears no result.
     */
    void closeAd(Activity activity, String appId, int providerId);
}
